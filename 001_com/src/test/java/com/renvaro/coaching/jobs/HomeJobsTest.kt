/*
 * Exercises the app's home tab under Robolectric against an HTTP test server. Most tests create
 * account state with direct JSON requests to the server, start MainActivity, wait for the home
 * fragment and its pages to show that state, tap views, and then check both the UI and the
 * server's records. One group of helpers finds fragments, view holders, dialogs and started
 * intents (startHome, page, row, opens, dialogView, swipeHeaderAway). Another sends requests with
 * an account token and unwraps the response envelope (call, data, newUser and the list queries).
 * Server data and ACache entries outlive one activity, so a choice written under the "title" key
 * is read again by the next startHome.
 */
package com.renvaro.coaching.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.chat.SysNoticeBean
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.circle.CollectListActivity
import com.renvaro.coaching.ui.circle.ReplyQAActivity
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.course.fragment.FragmentPersonIntroduction
import com.renvaro.coaching.ui.main.adapter.HomeArticleAdapter
import com.renvaro.coaching.ui.main.adapter.HomeCourseAdapter
import com.renvaro.coaching.ui.main.home.FragmentMyArticle
import com.renvaro.coaching.ui.main.home.FragmentMyCourse
import com.renvaro.coaching.ui.main.home.FragmentMyDynamic
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.FragmentHome
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.MoodAdapter
import com.renvaro.coaching.ui.main.home.FragmentMyCoach
import com.renvaro.coaching.ui.main.home.FragmentMyQA
import com.renvaro.coaching.ui.main.home.FragmentPageNull
import com.renvaro.coaching.widget.dialogactivity.center.LoginDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The home tab: dashboard, mood strip, my coaches, my courses, the third tab and its pages. */
class HomeJobsTest : AppTestBase() {

    /**
     * A getter, so every use fetches the current Robolectric application; it supplies string
     * resources and the ACache instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Recomputed on each read in yyyy-MM-dd form. A mood saved today carries this exact string as
     * recordTime, which is why records(token) sends it as both startTime and endTime.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    // ---- the dashboard ----

    @Test
    fun homeDashboardShowsMyCourseCountMyCoachesAndTheUnreadBadge() {
        // Uses a fixed existing account rather than a fresh one, so anything added here stays on
        // the server unless the finally block takes it back off.
        val me = loginAs("13800000001", "123456")
        // Two coaches in "my coaches" (they are added on the consult screens, another job).
        val coaches = listOf(10003L, 10005L)
        // The same request is sent again in the finally block to remove these coaches, so the test
        // relies on saveCollect with type 4 toggling the coach in and out of the list.
        coaches.forEach { data("user/saveCollect", me.token, """{"id":$it,"type":4}""") }
        try {
            // Stores a system notice for this user in the local message box before the home
            // starts, so the first load finds unread data and shows msgIcon.
            SQLMsgBox.putSysNotice(SysNoticeBean().apply { userId = me.showUid; interactType = 1; time = System.currentTimeMillis() })
            val (main, home) = startHome()
            // user 10001 bought one course
            until { home.mBinding.scheduleTitle.text == app.getString(R.string.data_1, 1) }
            assertEquals(View.VISIBLE, home.mBinding.msgIcon.visibility)
            val page = page<FragmentMyCoach>(main)
            // (other jobs may have left coaches of their own for this account)
            val held = myCoachIds(me.token)
            assertTrue(held.containsAll(coaches))
            // Both the count and, on the next line, the exact order must match the server's list.
            until { page.homeConsultAdapter?.itemCount == held.size }
            assertEquals(held, page.homeConsultAdapter!!.items.map { it.coachId })
            assertTrue(page.homeConsultAdapter!!.items.map { it.coachName }.containsAll(listOf("王晓雯老师", "Dr. Emma Li")))

            // the bell clears the badge and opens the messages
            val msg = opens(main) { tap(home.mBinding.homeIconNotice) }
            assertEquals(View.GONE, home.mBinding.msgIcon.visibility)
            assertEquals(MsgActivity::class.java.name, msg.component!!.className)
            // Robolectric only records the start, so the messages screen is built from the
            // captured intent to check that its back button finishes it.
            val box = Robolectric.buildActivity(MsgActivity::class.java, msg).setup().get()
            tap(backOf(box))
            assertTrue(box.isFinishing)
        } finally {
            // Repeats the same two requests to take the coaches back off the shared account, even
            // when an assertion above failed.
            coaches.forEach { data("user/saveCollect", me.token, """{"id":$it,"type":4}""") }
        }
    }

    /**
     * No account is signed in here; every personal area is expected to fall back to its empty or
     * login state.
     */
    @Test
    fun loggedOutHomeShowsNoPersonalDataAndAsksForLogin() {
        val (main, home) = startHome()
        val coaches = page<FragmentMyCoach>(main)
        // nullData becoming visible marks the coach page as loaded with no rows.
        until { coaches.mBinding.nullData.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.data_1, 0), home.mBinding.scheduleTitle.text.toString())
        assertEquals(0, coaches.homeConsultAdapter?.itemCount ?: 0)
        val login = opens(main) { tap(home.mBinding.userImg) }
        assertEquals(SpeedLoginActivity::class.java.name, login.component!!.className)
        // The avatar tap passes login_code 4 as an extra to the login screen.
        assertEquals(4, login.getIntExtra("login_code", 0))
        // Without a login, "more" shows a LoginDialog instead of starting an activity; settle lets
        // the dialog appear before it is checked.
        tap(home.mBinding.more)
        settle()
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    // ---- the mood strip ----

    @Test
    fun recordTodaysMoodFromTheHomeStripOncePerDay() {
        // A fresh account, so the day starts with no mood record.
        val token = newUser("13700010002")
        val (_, home) = startHome()
        val moods = home.mBinding.moodList.adapter as MoodAdapter
        // Taps are only meaningful once all five moods are loaded and the home's recordTime equals
        // today, since the same-day check compares against it.
        until { moods.itemCount == 5 && home.recordTime == today }

        // a tap asks first; "cancel" records nothing
        tapRow(home.mBinding.moodList, 3)
        tap(dialogView<TextView>(R.id.cancel))
        settle()
        assertEquals(0, records(token).size())

        tapRow(home.mBinding.moodList, 1)
        // The confirm text is word_171 followed by the tapped mood's name.
        assertEquals(app.getString(R.string.word_171) + "平静", dialogView<TextView>(R.id.content).text.toString())
        tap(dialogView<TextView>(R.id.sure))
        until { home.mBinding.moodText.text == "一切如常" }
        // After the save, the tapped row is marked as selected and the mood text below the strip
        // changes.
        assertTrue(moods.items[1].select)
        val saved = records(token)
        assertEquals(1, saved.size())
        // Tapping row 1 saves moodId 2, so in this data the moodId is the row position plus one.
        assertEquals(2, saved[0].asJsonObject["moodId"].asInt)
        assertEquals(today, saved[0].asJsonObject["recordTime"].asString)

        // a second mood the same day is refused on the spot and names the recorded one
        tapRow(home.mBinding.moodList, 4)
        settle()
        assertEquals(app.getString(R.string.word_179) + "一切如常", dialogView<TextView>(R.id.tv_describe).text.toString())
        // The refused tap adds no record, and the stored record still has moodId 2.
        assertEquals(1, records(token).size())
        assertEquals(2, records(token)[0].asJsonObject["moodId"].asInt)
    }

    /**
     * Covers the strip when signed out, and a record that was made outside the home screen.
     */
    @Test
    fun theMoodStripNeedsLoginAndShowsTheRecordedMoodOnTheNextStart() {
        // logged out: the moods load, a tap goes to the login screen
        val (main, home) = startHome()
        // The moods load without a login; only tapping one needs an account.
        until { (home.mBinding.moodList.adapter as MoodAdapter).itemCount == 5 }
        assertEquals(SpeedLoginActivity::class.java.name, opens(main) { tapRow(home.mBinding.moodList, 0) }.component!!.className)

        // a mood recorded earlier today (here on the mood screen's endpoint) is shown and blocks another
        val token = newUser("13700010012")
        // Saves moodId 4 for today through the API directly, before any home screen has seen this
        // account.
        data("moodAchievement/saveMoodRecord", token, """{"moodId":4,"recordTime":"$today"}""")
        // A second MainActivity, so the home loads today's record at start instead of after a tap.
        val (_, again) = startHome()
        until { again.mBinding.moodText.text == "有些不安" }
        // nowDayCheck is the home's flag that today already has a mood; with it set, even row 0 is
        // refused.
        assertTrue(again.nowDayCheck)
        tapRow(again.mBinding.moodList, 0)
        settle()
        assertEquals(app.getString(R.string.word_179) + "有些不安", dialogView<TextView>(R.id.tv_describe).text.toString())
        assertEquals(1, records(token).size())
    }

    // ---- my coaches ----

    @Test
    fun myCoachesRemoveOnHomeAndOpenACoach() {
        // A fresh account, so the coach list holds only the two added below.
        val token = newUser("13700010003")
        // two coaches kept on the consult screens (another job)
        listOf(10003L, 10005L).forEach { data("user/saveCollect", token, """{"id":$it,"type":4}""") }
        // Kept in server order, which the page must match.
        val added = myCoachIds(token)
        val (main, _) = startHome()
        val page = page<FragmentMyCoach>(main)

        // the two are listed; removing the first leaves one
        until { page.homeConsultAdapter?.itemCount == 2 }
        assertEquals(added, page.homeConsultAdapter!!.items.map { it.coachId })
        // collection2 inside row 0 removes that coach from my coaches.
        tap(row(page.mBinding.reList, 0).itemView.findViewById<View>(R.id.collection2))
        // First waits for the server to drop the coach, then for the adapter to reload to one row.
        until { myCoachIds(token).size == 1 }
        until { page.homeConsultAdapter!!.itemCount == 1 }
        // The coach left over is the second one added.
        assertEquals(added[1], page.homeConsultAdapter!!.items[0].coachId)

        // a row opens the coach's page
        val next = opens(main) { tap(row(page.mBinding.reList, 0).itemView) }
        assertEquals(ConsultDetailActivity::class.java.name, next.component!!.className)
        // The coach page receives the id as a String extra, not a Long.
        assertEquals(added[1].toString(), next.getStringExtra("coachId"))
    }

    // ---- the third tab ----

    @Test
    fun chooseWhatTheThirdHomeTabShows() {
        // Fresh account, so no earlier tab choice is stored in ACache.
        newUser("13700010005")
        val (main, home) = startHome()
        settle()
        // The tap below only reaches the fourth tab if its view ends inside the tab row's width.
        assertTrue("the fourth tab lies past its row", home.mBinding.homeTab.getTabAt(3)!!.view.right <= home.mBinding.homeTab.width)
        // The fourth tab does not switch pages; it opens the chooser dialog.
        tap(home.mBinding.homeTab.getTabAt(3)!!.view)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val rows = dialog.findViewById<RecyclerView>(R.id.tab_list)
        // The chooser offers six choices.
        assertEquals(6, rows.adapter!!.itemCount)
        // Row 3 is picked, and nothing changes until commit is tapped.
        tap(row(rows, 3).itemView)
        tap(dialog.findViewById<View>(R.id.commit))
        settle()

        val qa = app.getString(R.string.word_142)
        // The choice is stored in ACache under "title", and slot 2's tab label takes the same
        // string.
        assertEquals(qa, ACache.get(app).getAsString("title"))
        assertEquals(qa, home.mBinding.homeTab.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text.toString())
        // After commit the pager moves to slot 2 and the Q&A fragment is created.
        assertEquals(2, home.mBinding.viewpager.currentItem)
        assertNotNull(main.supportFragmentManager.fragments.filterIsInstance<FragmentMyQA>().firstOrNull())

        // the next start keeps the choice
        val (_, again) = startHome()
        settle()
        assertEquals(qa, again.mBinding.homeTab.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text.toString())
    }

    @Test
    fun theTabDialogOpensFromBothTabRowsAndTheEmptyChoiceShowsABlankPage() {
        // Fresh account, so slot 2 starts with its default page.
        newUser("13700010015")
        val (main, home) = startHome()
        settle()
        // the sticky row (shown once the header scrolls away) opens the dialog too
        swipeHeaderAway(home)
        tap(home.mBinding.homeTab2.getTabAt(3)!!.view)
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // the last choice is "nothing": slot 2 gets a blank page
        val rows = dialog.findViewById<RecyclerView>(R.id.tab_list)
        // Row 5, the last of the six, is the empty choice.
        tap(row(rows, 5).itemView)
        tap(dialog.findViewById<View>(R.id.commit))
        settle()
        assertEquals(2, home.mBinding.viewpager.currentItem)
        // A resumed FragmentPageNull shows that slot 2 now holds the blank page.
        assertTrue(main.supportFragmentManager.fragments.any { it is FragmentPageNull && it.isResumed })
    }

    // ---- my courses ----

    @Test
    fun myCoursesLikeShareCommentUncollectAndOpen() {
        // Collects courses 2 and 4 with saveCollect type 5.
        val token = newUser("13700010004")
        // two courses collected on the course screens (another job)
        listOf(2, 4).forEach { data("user/saveCollect", token, """{"id":$it,"type":5}""") }
        val (main, home) = startHome()
        // Tab 1 is my courses.
        tap(home.mBinding.homeTab.getTabAt(1)!!.view)
        val page = page<FragmentMyCourse>(main)
        until { page.homeCourseAdapter?.itemCount == 2 }
        val names = page.homeCourseAdapter!!.items.map { it.name }
        // Compared as a set because the server's order is not asserted.
        assertEquals(setOf("职场压力管理", "好好睡觉"), names.toSet())
        // The first row's course id is kept to check the like, the share and what is left after
        // the un-collect.
        val first = page.homeCourseAdapter!!.items[0].courseId

        // like the first
        tap(courseRow(page, 0).likeNum)
        until { page.homeCourseAdapter!!.items[0].isLike == 1 }
        // The like is read back from the server's course list for the same course.
        assertEquals(1, myCourses(token).first { it["courseId"].asLong == first }["isLike"].asInt)

        // share it into my feed with a note
        tap(courseRow(page, 0).shareNum)
        tap(dialogView<View>(R.id.dynamic))
        settle()
        dialogView<android.widget.EditText>(R.id.share_edit).setText("值得一看")
        tap(dialogView<View>(R.id.sure))
        // Success shows the data_43 toast, formatted with the nav_3 name.
        until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.getString(R.string.data_43, app.getString(R.string.nav_3)) }
        // The account's feed must hold exactly this one post, with shareType 4, the course id and
        // the typed note.
        val shared = myDynamics(token).single()
        assertEquals(4, shared["shareType"].asInt)
        assertEquals(first, shared["shareId"].asLong)
        assertEquals("值得一看", shared["content"].asString)

        // comments open the course's comment list
        val comments = opens(main) { tap(courseRow(page, 1).commentNum) }
        assertEquals(SocialAllCommentActivity::class.java.name, comments.component!!.className)
        assertEquals(page.homeCourseAdapter!!.items[1].courseId, comments.getLongExtra("id", 0))

        // un-collecting the second takes it off the list and off the server
        tap(courseRow(page, 1).collection2)
        until { myCourses(token).size == 1 }
        until { page.homeCourseAdapter!!.items.map { it.courseId } == listOf(first) }

        // a card opens the course
        val detail = opens(main) { tap(courseRow(page, 0).card) }
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first, detail.getLongExtra("id", 0))
        // "more" on this tab opens the course search
        assertEquals(CourseSearchActivity::class.java.name, opens(main) { tap(home.mBinding.more) }.component!!.className)
    }

    // ---- my dynamics ----

    @Test
    fun myDynamicsLikeCommentDeleteAndOpenARepost() {
        // Fresh account; release posts plain text, and the share below reposts article 1 (type 3)
        // with a note.
        val token = newUser("13700010006")
        // two posts and a repost of an article, made on the circle screens (another job)
        release(token, "第一次去爬山")
        release(token, "今天读完一本书")
        data("appDynamic/share", token, """{"id":1,"type":3,"viewPermissions":1,"content":"推荐"}""")
        val (main, home) = startHome()
        tap(home.mBinding.homeTab.getTabAt(2)!!.view)
        val page = page<FragmentMyDynamic>(main)
        // Three items: two posts and one repost.
        until { page.homeDynamicAdapter?.itemCount == 3 }
        val items = page.homeDynamicAdapter!!.items
        // Positions are found by content and shareType because the feed order is not fixed by this
        // test; they are used only before the delete changes the list.
        val repost = items.indexOfFirst { it.shareType == 3 }
        val book = items.indexOfFirst { it.content == "今天读完一本书" }
        val hill = items.indexOfFirst { it.content == "第一次去爬山" }

        assertTrue(texts(dynamicRow(page, book).root).contains("今天读完一本书"))
        // like a post
        tap(dynamicRow(page, book).publicDy.mineBottom.likeNum)
        until { page.homeDynamicAdapter!!.items[book].isLike == 1 }
        // The server's likesCount for that post becomes 1.
        assertEquals(1, myDynamics(token).first { it["content"].asString == "今天读完一本书" }["likesCount"].asInt)

        // comments open the comment list of that post
        val comments = opens(main) { tap(dynamicRow(page, book).publicDy.mineBottom.commentNum) }
        assertEquals(SocialAllCommentActivity::class.java.name, comments.component!!.className)
        assertEquals(items[book].id, comments.getLongExtra("id", 0))

        // the repost opens the article
        val article = opens(main) { tap(dynamicRow(page, repost).publicDy.commonTitle) }
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)

        // delete asks first; cancel keeps the post, sure removes it here and on the server
        tap(dynamicRow(page, hill).publicDy.mineBottom.iconMorePoint)
        tap(dialogView<View>(R.id.cancel))
        settle()
        assertEquals(3, myDynamics(token).size)
        tap(dynamicRow(page, hill).publicDy.mineBottom.iconMorePoint)
        tap(dialogView<View>(R.id.sure))
        // sure deletes the post on the server, and then the page drops to two rows.
        until { myDynamics(token).size == 2 }
        until { page.homeDynamicAdapter!!.itemCount == 2 }
        assertTrue(page.homeDynamicAdapter!!.items.none { it.content == "第一次去爬山" })

        // "more" goes to the circle tab
        showsCircleAfterMore(main, home)
    }

    // ---- my Q&A ----

    @Test
    fun myQuestionsAndAnswersFollowLikeCollectAnswerAndDelete() {
        // Asks a question with title and description as encoded query parameters, and answers an
        // existing question, id 2.
        val token = newUser("13700010007")
        // a question asked and an answer given on the circle screens (another job)
        data("appQuestion/release?title=${enc("怎样安排作息？")}&description=${enc("总是熬夜")}&questionsType=1", token, "{}")
        data("appQuestion/saveAnswer", token, """{"questionId":2,"content":"先说清楚自己能做什么。"}""")
        // Writing word_142 under "title" before the start makes slot 2 the Q&A page.
        ACache.get(app).put("title", app.getString(R.string.word_142))
        val (main, home) = startHome()
        tap(home.mBinding.homeTab.getTabAt(2)!!.view)
        val page = page<FragmentMyQA>(main)
        until { page.homeQAAdapter?.itemCount == 2 }
        // Local functions, so the index is looked up again after every change; a row with answerId
        // 0 is a question, any other is an answer.
        fun question() = page.homeQAAdapter!!.items.indexOfFirst { it.answerId == 0L }
        fun answer() = page.homeQAAdapter!!.items.indexOfFirst { it.answerId != 0L }
        // Ids are captured up front because the rows are deleted later.
        val questionId = page.homeQAAdapter!!.items[question()].questionId
        val answerId = page.homeQAAdapter!!.items[answer()].answerId

        // asking follows the question; the follow button un-follows it
        tap(qaRow(page, question()).questionBtn.collection)
        until { page.homeQAAdapter!!.items[question()].isFollow == 2 }
        assertEquals(2, myQA(token).first { it["answerId"].asLong == 0L }["isFollow"].asInt)

        // like and collect the answer
        tap(qaRow(page, answer()).bottomBtn.likeNum)
        until { page.homeQAAdapter!!.items[answer()].isLike == 1 }
        tap(qaRow(page, answer()).bottomBtn.collectionNum)
        until { page.homeQAAdapter!!.items[answer()].isCollect == 1 }
        // The server's record for the answer must show one like and the collect.
        val mine = myQA(token).first { it["answerId"].asLong == answerId }
        assertEquals(1, mine["likesCount"].asInt)
        assertEquals(1, mine["isCollect"].asInt)

        // "answer" opens the reply screen for the question
        val reply = opens(main) { tap(qaRow(page, question()).questionBtn.answer) }
        assertEquals(ReplyQAActivity::class.java.name, reply.component!!.className)
        assertEquals(questionId, reply.getLongExtra("questionId", 0))

        // delete the answer, then the question
        tap(qaRow(page, answer()).bottomBtn.iconMorePoint)
        tap(dialogView<View>(R.id.sure))
        until { myQA(token).size == 1 }
        until { page.homeQAAdapter!!.itemCount == 1 }
        // The question is deleted with deleteBtn2 and a confirm; afterwards both the server and
        // the page are empty.
        tap(qaRow(page, question()).deleteBtn2)
        tap(dialogView<View>(R.id.sure))
        until { myQA(token).isEmpty() }
        until { page.homeQAAdapter!!.itemCount == 0 }

        // "more" goes to the circle tab
        showsCircleAfterMore(main, home)
    }

    // ---- my articles ----

    @Test
    fun myCollectedArticlesLikeUncollectOpenAndSeeAll() {
        // Collects articles 1 and 2 with saveCollect type 3.
        val token = newUser("13700010008")
        // two articles collected on the article screens (another job)
        listOf(1, 2).forEach { data("user/saveCollect", token, """{"id":$it,"type":3}""") }
        // word_144 under "title" makes slot 2 the articles page.
        ACache.get(app).put("title", app.getString(R.string.word_144))
        val (main, home) = startHome()
        tap(home.mBinding.homeTab.getTabAt(2)!!.view)
        val page = page<FragmentMyArticle>(main)
        // homeArticleAdapter is used without a null check, unlike the other pages' adapters.
        until { page.homeArticleAdapter.itemCount == 2 }
        val ids = page.homeArticleAdapter.items.map { it.id }
        assertEquals(setOf(1L, 2L), ids.toSet())

        tap(articleRow(page, 0).bottomBtn.likeNum)
        until { page.homeArticleAdapter.items[0].isLike == 1 }
        // The like is read back from the server's collection list for the first article.
        assertEquals(1, collected(token).first { it["id"].asLong == ids[0] }["isLike"].asInt)

        // un-collecting takes the article off the list and off the server
        tap(articleRow(page, 1).bottomBtn.collectionNum)
        until { collected(token).size == 1 }
        until { page.homeArticleAdapter.items.map { it.id } == listOf(ids[0]) }

        // a row opens the article, "more" the full collection list
        val article = opens(main) { tap(articleRow(page, 0).itemCircle) }
        assertEquals(ArticleDetailActivity::class.java.name, article.component!!.className)
        assertEquals(ids[0], article.getLongExtra("uuid", 0))
        // On the articles page, "more" opens the full collection list.
        assertEquals(CollectListActivity::class.java.name, opens(main) { tap(home.mBinding.more) }.component!!.className)

        // "not interested" in the row's menu takes it off the list; the server keeps the choice
        tap(articleRow(page, 0).bottomBtn.iconMorePoint)
        tap(dialogView<View>(R.id.feedback1))
        until { page.homeArticleAdapter.itemCount == 0 }
        assertEquals(1, rows(data("userBlock/getUserFoldList?type=2&pageIndex=1&pageSize=20", token)).size)
    }

    // ---- helpers ----

    /** Starts MainActivity as the launcher's next screen does; the home tab is the default. */
    private fun startHome(): Pair<MainActivity, FragmentHome> {
        // setup takes the activity through create, start and resume; settle lets the startup work
        // run before the single FragmentHome is looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().single()
    }

    /** A home page fragment (the ViewPager2 pages live in the activity's fragment manager). */
    private inline fun <reified T : Fragment> page(main: MainActivity): T {
        // Pager pages are added to the fragment manager as they are created, so the helper waits
        // until one of type T exists and returns the first.
        until { main.supportFragmentManager.fragments.any { it is T } }
        return main.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * Returns the view holder at pos. If it is not bound, it scrolls there and tries once more,
     * then fails the test.
     */
    private fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        settle()
        rv.findViewHolderForAdapterPosition(pos)?.let { return it }
        rv.scrollToPosition(pos)
        settle()
        return rv.findViewHolderForAdapterPosition(pos) ?: throw AssertionError("row $pos is not shown")
    }

    /** A finger drags the home screen up, stroke by stroke from its tab row (or mid-screen), until the sticky tab row shows. */
    private fun swipeHeaderAway(home: FragmentHome) {
        // Touches go to the root view so the scroll container handles them as a real drag; at most
        // six strokes are sent, and the loop stops as soon as floor3 shows.
        val root = home.requireView().rootView
        repeat(6) {
            if (home.mBinding.floor3.isShown) return
            val at = IntArray(2).also { home.mBinding.homeTab.getLocationInWindow(it) }
            val x = at[0] + home.mBinding.homeTab.width / 2f
            val view = IntArray(2).also { home.mBinding.nestedScrollView.getLocationInWindow(it) }
            // The finger starts at the lower of the tab row's centre and the scroll view's centre,
            // so the drag begins inside the scroll view with room to travel up.
            var y = maxOf(at[1] + home.mBinding.homeTab.height / 2f, view[1] + home.mBinding.nestedScrollView.height / 2f)
            val t = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, time: Long) {
                val event = android.view.MotionEvent.obtain(t, time, action, x, y, 0)
                root.dispatchTouchEvent(event)
                event.recycle()
            }
            send(android.view.MotionEvent.ACTION_DOWN, t)
            // Each step closes 1/(21-i) of the gap to y=40, which gives 20 equal steps 16 ms
            // apart. For example, from y=1000 each step moves 48 px and the last step lands on 40.
            for (i in 1..20) { y -= (y - 40f) / (21 - i); send(android.view.MotionEvent.ACTION_MOVE, t + 16L * i) }
            send(android.view.MotionEvent.ACTION_UP, t + 400)
            settle()
        }
        val scroll = home.mBinding.nestedScrollView
        // The message gives scrollY and the maximum scroll (content height minus viewport) to show
        // how far the strokes got.
        assertTrue("the sticky tab row is not shown (scrolled ${scroll.scrollY} of ${scroll.getChildAt(0).height - scroll.height})",
            home.mBinding.floor3.isShown)
    }

    /**
     * "more" on the dynamics and Q&A pages switches tabs instead of starting an activity.
     */
    private fun showsCircleAfterMore(main: MainActivity, home: FragmentHome) {
        tap(home.mBinding.more)
        // Advances the main looper by 300 ms so the tab switch completes before the hidden states
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(home.isHidden)
        assertFalse(main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single().isHidden)
    }

    /** Runs a user action and returns the activity it starts. */
    private fun opens(main: MainActivity, action: () -> Unit): android.content.Intent {
        // Drains starts left by earlier steps, so the intent returned belongs to action.
        while (shadowOf(main).nextStartedActivity != null) { /* drop earlier starts */ }
        action()
        settle()
        return shadowOf(main).nextStartedActivity ?: throw AssertionError("nothing was started")
    }

    private fun tapRow(rv: RecyclerView, pos: Int) {
        tap(row(rv, pos).itemView)
        settle()
    }

    /**
     * Uses the most recent dialog, which must be showing; the view is looked up in it by id and
     * cast to T.
     */
    private fun <T : View> dialogView(id: Int): T {
        val d: Dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        assertTrue(d.isShowing)
        return d.findViewById(id)
    }

    /** Signs a new account in by SMS code at the stand-in server and stores the login as the app does; returns its token. */
    private fun newUser(phone: String): String {
        // Requests an SMS code with type 2; the server keeps the last code per phone, and it is
        // read back for the login.
        call("user/sendSms", null, """{"uPhone":"$phone","type":2}""")
        val d = data("user/smsLogin", null, """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""").asJsonObject
        // Stores showUid, token, appName and phone as the app's current user, so screens started
        // afterwards run as this account.
        DataTools.getInstance().setUserInfo(UserLoginData().apply {
            userId = d["showUid"].asLong; token = d["token"].asString; userName = d["appName"].asString; this.phone = phone
        })
        // Sets the cache flag isWriteRegisterQuestionnaire to "1" along with the login.
        ACache.get(app).put("isWriteRegisterQuestionnaire", "1")
        return d["token"].asString
    }

    /**
     * Each cast expects the row holder type of that page's adapter; a different holder fails with
     * ClassCastException.
     */
    private fun courseRow(page: FragmentMyCourse, pos: Int) = (row(page.mBinding.reList, pos) as HomeCourseAdapter.VH).binding
    private fun dynamicRow(page: FragmentMyDynamic, pos: Int) = (row(page.mBinding.reList, pos) as CircleAdapter.DynamicMineVH).viewBinding
    private fun qaRow(page: FragmentMyQA, pos: Int) = (row(page.mBinding.reList, pos) as CircleAdapter.QuestionMineVH).viewBinding
    private fun articleRow(page: FragmentMyArticle, pos: Int) = (row(page.mBinding.reList, pos) as HomeArticleAdapter.VH).viewBinding

    /**
     * Reads only the first page of 20, which covers the few items these tests create.
     */
    private fun myCourses(token: String) = rows(data("appCourse/getUserAllCourse?pageIndex=1&pageSize=20", token))
    private fun collected(token: String) = rows(data("user/getUserCollectList?type=3&pageIndex=1&pageSize=20", token))

    /**
     * The mood list is wrapped in an object under "list" and limited to today.
     */
    private fun records(token: String) =
        data("moodAchievement/getMoodRecordList?startTime=$today&endTime=$today", token).asJsonObject["list"].asJsonArray

    /**
     * Returns coach ids in the server's order; the response data is a bare array.
     */
    private fun myCoachIds(token: String) = data("consult/getUserCoach", token).asJsonArray.map { it.asJsonObject["coachId"].asLong }

    /** Calls the stand-in server (GET without a body, POST with one) and returns its envelope. */
    private fun call(path: String, token: String?, body: String? = null, method: String? = null): JsonObject {
        // Every path is resolved under cgy/app/ on the test server; the token header is added only
        // when one is given.
        val b = Request.Builder().url(server.url() + "cgy/app/" + path)
        token?.let { b.header("token", it) }
        when {
            // An explicit method wins, with the body if there is one; otherwise a body means POST,
            // and no body leaves the builder's GET.
            method != null -> b.method(method, body?.toRequestBody(JSON))
            body != null -> b.post(body.toRequestBody(JSON))
        }
        // use closes the response; the body is parsed as a JSON object envelope.
        return OkHttpClient().newCall(b.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun data(path: String, token: String?, body: String? = null, method: String? = null): JsonElement {
        val env = call(path, token, body, method)
        // Any code other than 0 fails the test, with the whole envelope as the message; callers
        // get only "data".
        assertEquals(env.toString(), 0, env["code"].asInt)
        return env["data"]
    }

    /** Un-collecting the last of my courses on its detail screen takes it off the list when I come back. */
    @Test
    fun uncollectTheLastOfMyCoursesInItsDetail() {
        // Same two collected courses as myCoursesLikeShareCommentUncollectAndOpen, but the second
        // one is un-collected from its detail screen.
        val token = newUser("13700010024")
        listOf(2, 4).forEach { data("user/saveCollect", token, """{"id":$it,"type":5}""") }
        val (main, home) = startHome()
        tap(home.mBinding.homeTab.getTabAt(1)!!.view)
        val page = page<FragmentMyCourse>(main)
        until { page.homeCourseAdapter?.itemCount == 2 }
        val first = page.homeCourseAdapter!!.items[0].courseId
        val open = opens(main) { tap(courseRow(page, 1).card) }
        // Robolectric does not launch the started activity, so it is built from the captured
        // intent.
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, open).setup().get()
        // The collect button lives in the detail's FragmentPersonIntroduction, so the test waits
        // for its view and then for the loaded content text before tapping.
        until { detail.supportFragmentManager.fragments.any { it is FragmentPersonIntroduction && it.view != null } }
        val b = detail.supportFragmentManager.fragments.filterIsInstance<FragmentPersonIntroduction>().single().getMBinding()
        until { b.content.text.isNotEmpty() }
        tap(b.bottomBtn.collectionNum)
        until { myCourses(token).size == 1 }
        val toolbar = detail.getMBinding().tranNoBottomToolbar.toolbar.toolbar
        // The toolbar's ImageButton child is its navigation button; tapping it must finish the
        // detail screen.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        assertTrue(detail.isFinishing)
        // Hands the detail's result back to MainActivity with request code 39, since Robolectric
        // does not deliver activity results by itself.
        shadowOf(main).receiveResult(open, 39, shadowOf(detail).resultIntent)
        // After the result arrives, the list holds only the first course.
        until { page.homeCourseAdapter!!.items.map { it.courseId } == listOf(first) }
    }

    private companion object {
        /**
         * The media type that call gives every request body.
         */
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
