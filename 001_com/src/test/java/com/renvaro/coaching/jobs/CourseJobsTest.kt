package com.renvaro.coaching.jobs

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SocialTabTypeEnum
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.SocialAllCommentActivity
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.CourseSearchActivity
import com.renvaro.coaching.ui.course.FragmentCourseNavList
import com.renvaro.coaching.ui.course.adapter.CommentAdapter
import com.renvaro.coaching.ui.course.adapter.CourseListAdapter
import com.renvaro.coaching.ui.course.fragment.FragmentCourseComment
import com.renvaro.coaching.ui.course.fragment.FragmentCourseList
import com.renvaro.coaching.ui.course.fragment.FragmentCourseSearchList
import com.renvaro.coaching.ui.course.fragment.FragmentPersonIntroduction
import com.renvaro.coaching.ui.course.fragment.FragmentVideoTxt
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.FragmentCourse
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.CourseAdapter
import com.renvaro.coaching.ui.mine.PersonDetailActivity
import com.renvaro.coaching.utils.ACacheMax
import com.renvaro.coaching.widget.dialogactivity.FixedTimeDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Course jobs: the course tab, my courses, the player, the introduction and comments. */
class CourseJobsTest : AppTestBase() {

    /** A phone-sized screen, so the course screens lay out as on a device. */
    @Before
    fun phone() = RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")

    /** Browse two categories, like, collect, open the comments of and share a course from its card. */
    @Test
    fun browseCategories_likeCollectCommentShare() {
        val me = loginAs("13800000002", "abc12345").showUid
        val shownMain = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = shownMain.get()
        val tab = courseTab(main)
        val first = page(main, 0)
        assertEquals(listOf("认识焦虑：七天情绪练习"), titles(first))
        tap(tab.getMBinding().rvCourse.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { tab.getMBinding().viewpager.currentItem == 2 }
        val third = page(main, 2)
        assertEquals(listOf("Parenting Teens"), titles(third))

        val likes = server.count("like", "course:3:")
        tap(card(third, 0).likeNum)
        waitFor { label(card(third, 0).likeNum) == "${likes + 1}" }
        assertTrue(server.holds("like", "course:3:$me"))
        tap(card(third, 0).collection)
        waitFor { card(third, 0).collection2.visibility == View.VISIBLE }
        assertTrue(server.holds("collect", "5:3:$me"))

        tap(card(third, 0).commentNum)
        val comments = started(SocialAllCommentActivity::class.java)
        assertEquals(SocialTabTypeEnum.COURSE.ordinal, comments.getIntExtra("type", -1))
        assertEquals(3L, comments.getLongExtra("id", 0))

        val shares = server.shares("course", 3)
        tap(card(third, 0).shareNum)
        tap(dialog().findViewById(R.id.dynamic))
        dialog().findViewById<EditText>(R.id.share_edit).setText("值得一看的课程")
        tap(dialog().findViewById(R.id.sure))
        waitFor { label(card(third, 0).shareNum) == "${shares + 1}" }
        assertEquals(shares + 1, server.shares("course", 3))
        assertEquals(main.getString(R.string.data_43, main.getString(R.string.nav_3)), ShadowToast.getTextOfLatestToast())

        // every category, then the first again: its page comes back from its saved state
        for (i in listOf(1, 3, 4, 0)) {
            tap(tab.getMBinding().rvCourse.findViewHolderForAdapterPosition(i)!!.itemView)
            waitFor { tab.getMBinding().viewpager.currentItem == i }
        }
        assertEquals(listOf("认识焦虑：七天情绪练习"), titles(page(main, 0)))

        // a turned screen rebuilds the main screen with its course pages, and the tab lists the first category again
        RuntimeEnvironment.setQualifiers("+land")
        val turned = shownMain.configurationChange().visible().get()
        courseTab(turned)
        assertEquals(listOf("认识焦虑：七天情绪练习"), titles(page(turned, 0)))
    }

    /** My collected and bought courses from the course tab, then searched by name in the search box (an empty search first). */
    @Test
    fun myCollectedAndBoughtCourses_searchByName() {
        val login = loginAs("13800000001", "123456")
        for (id in listOf(1, 2, 4)) api("user/saveCollect", """{"id":$id,"type":5}""", login.token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(courseTab(main).getMBinding().homeIconCourse)
        val mine = Robolectric.buildActivity(CourseSearchActivity::class.java, started(CourseSearchActivity::class.java)).setup().get()
        settle()
        val collected = mine.adapter!!.getFragment(0) as FragmentCourseSearchList
        val all = listOf("认识焦虑：七天情绪练习", "职场压力管理", "好好睡觉")
        waitFor(seen = { "${collected.getMBinding().list.adapter?.itemCount} ${collected.getMBinding().list.height} ${names(collected)}" }) { names(collected) == all }

        tap(mine.getMBinding().taskDescription.getTabAt(1)!!.view)
        val bought = mine.adapter!!.getFragment(1) as FragmentCourseSearchList
        waitFor { names(bought) == listOf("认识焦虑：七天情绪练习") }

        val box = mine.getMBinding().zSearch.zUnSearchInput
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(mine.getString(R.string.word_20), ShadowToast.getTextOfLatestToast())
        settle()
        assertEquals(all, names(collected))
        // Both pages load twice as they open; a late first answer would land over the search's.
        landAnswers()
        // Each search waits for both pages to change, so no answer of the one before lands late.
        box.setText("睡觉")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val pages = { "${names(collected)} ${names(bought)} ${bought.getMBinding().nullData.visibility} ${bought.getMBinding().list.visibility}" }
        waitFor(seen = pages) { names(collected) == listOf("好好睡觉") && bought.getMBinding().nullData.visibility == View.VISIBLE }
        assertEquals(View.GONE, bought.getMBinding().list.visibility)
        assertEquals(mine.getString(R.string.word_164), bought.getMBinding().emptyText.text.toString())
        box.setText("焦虑")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor(seen = pages) { names(collected) == listOf("认识焦虑：七天情绪练习") && bought.getMBinding().list.visibility == View.VISIBLE }
        assertEquals(listOf("认识焦虑：七天情绪练习"), names(bought))
        assertFalse(texts(bought.requireView()).toString(), mine.getString(R.string.word_164) in texts(bought.requireView()))  // no "Nothing here yet" beside it
    }

    /** Watch a course video: play, speed, the settings and fixed-time dialogs, and the kept position on the next visit. */
    @Test
    fun watchCourseVideo_keepsPlace() {
        loginAs("13800000001", "123456")
        val detail = openCourse(0)
        val b = detail.getMBinding()
        assertEquals("第一课：焦虑从哪里来", b.courseAdapter.text.toString())
        tap(b.courseCoverOpen)
        waitFor(seen = { "${detail.aliPlayer} ${ShadowToast.getTextOfLatestToast()}" }) { detail.isPlay }
        assertEquals(View.GONE, b.llCourse.visibility)
        assertEquals("1", ACacheMax.get(detail).getAsString("open_course_id"))
        assertEquals("101", ACacheMax.get(detail).getAsString("video_id"))

        tap(b.customControllerView.fullscreenButton) // the speed sits on the fullscreen controls
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        turn("+land") // the screen turns as asked; the same screen plays on
        assertSame(detail, shown.get())
        assertTrue(detail.isPlay)
        tap(b.customControllerView.horizontalSpeed)
        tap(dialog().findViewById(R.id.tv1))   // 2.0x
        val before = detail.aliPlayer!!.currentPosition
        settle(10_000)
        assertEquals(20_000.0, (detail.aliPlayer!!.currentPosition - before).toDouble(), 1_000.0)

        tap(b.customControllerView.videoBack) // back from fullscreen, where the toolbar shows
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)
        turn("+port")
        tap(b.tranNoBottomToolbar.toolbar.iconThreePoint)
        tap(dialog().findViewById(R.id.fixed_time))
        assertTrue(dialog() is FixedTimeDialog<*> && dialog().isShowing)
        tap(dialog().findViewById(R.id.tv1))
        assertFalse(dialog().isShowing)

        settle(5_000)
        detail.dataBack()
        val kept = ACacheMax.get(detail).getAsObject("play_position").toString().toLong()
        assertTrue(kept > 0)
        val again = openCourse(0)
        tap(again.getMBinding().courseCoverOpen)
        waitFor { again.isPlay }
        assertEquals(kept.toDouble(), again.aliPlayer!!.currentPosition.toDouble(), 1_000.0)
        assertEquals("101", ACacheMax.get(again).getAsString("video_id"))
    }

    /** Pick other videos in the catalogue: a bought paid one plays in place of the first; in a course not bought, a paid one is refused and the playing one goes on. */
    @Test
    fun switchVideoInCatalogue_paidNeedsPurchase() {
        loginAs("13800000001", "123456")
        val detail = openCourse(0)
        tap(detail.getMBinding().courseCoverOpen)
        waitFor { detail.isPlay }
        val tabs = listOf(detail.getMBinding().tab1, detail.getMBinding().tab2).flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        assertEquals(tabs.toString(), 5, tabs.toSet().size)
        val plays = server.plays(1)
        val third = catalogue(detail, 2)
        assertEquals("2026-09-15", third.findViewById<TextView>(R.id.time).text.split(" ").first())  // the lesson's date
        tap(third)
        waitFor { detail.isPlay && ACacheMax.get(detail).getAsString("video_id") == "103" }
        assertEquals("103", ACacheMax.get(detail).getAsString("video_open_id"))
        assertEquals(plays + 1, server.plays(1))
        val intro = detail.supportFragmentManager.fragments.filterIsInstance<FragmentPersonIntroduction>().single().getMBinding()
        assertEquals("第三课：想法记录", intro.chapter.text.toString())
        assertEquals(View.VISIBLE, intro.chapter.visibility)
        val txt = detail.supportFragmentManager.fragments.filterIsInstance<FragmentVideoTxt>().single().getMBinding()
        assertEquals("认知记录表的使用", txt.videoTxt.text.toString())

        val other = openCourse(0, category = 3)
        tap(other.getMBinding().courseCoverOpen)
        waitFor { other.isPlay }
        val player = other.aliPlayer
        val otherPlays = server.plays(4)
        val row = catalogue(other, 1)
        assertEquals(other.getString(R.string.txt_333), row.findViewById<TextView>(R.id.lock_text).text.toString())
        tap(row)
        waitFor { ShadowToast.getTextOfLatestToast() == "请先购买课程" }
        assertTrue(other.isPlay && other.aliPlayer === player)
        assertEquals("401", ACacheMax.get(other).getAsString("video_id"))
        assertEquals(otherPlays, server.plays(4))
    }

    /** The introduction: follow the teacher, like, collect and share the course; the video text; the teacher's page. */
    @Test
    fun introduction_followLikeCollectShare() {
        val me = loginAs("13800000002", "abc12345").showUid
        val detail = openCourse(0, category = 3)
        val intro = detail.supportFragmentManager.fragments.filterIsInstance<FragmentPersonIntroduction>().single()
        val b = intro.getMBinding()
        waitFor { b.content.text.toString() == "睡眠卫生与放松训练。" }

        val following = server.holds("follow", "$me:10003")
        tap(b.collection)
        waitFor { server.holds("follow", "$me:10003") != following }
        val likes = server.count("like", "course:4:")
        tap(b.bottomBtn.likeNum)
        waitFor { label(b.bottomBtn.likeNum) == "${likes + 1}" }
        assertTrue(server.holds("like", "course:4:$me"))
        val collects = server.count("collect", "5:4:")
        tap(b.bottomBtn.collectionNum)
        waitFor { label(b.bottomBtn.collectionNum) == "${collects + 1}" }
        assertTrue(server.holds("collect", "5:4:$me"))
        tap(b.bottomBtn.collectionNum)
        waitFor { label(b.bottomBtn.collectionNum) == "$collects" }
        assertFalse(server.holds("collect", "5:4:$me"))

        val shares = server.shares("course", 4)
        tap(b.bottomBtn.shareNum)
        tap(dialog().findViewById(R.id.dynamic))
        dialog().findViewById<EditText>(R.id.share_edit).setText("推荐给大家")
        tap(dialog().findViewById(R.id.sure))
        waitFor { label(b.bottomBtn.shareNum) == "${shares + 1}" }
        assertEquals(shares + 1, server.shares("course", 4))

        tap(b.coachImg)
        val person = started(PersonDetailActivity::class.java)
        assertEquals(10003L, person.getLongExtra("userId", 0))

        tap(detail.getMBinding().tab1.getTabAt(1)!!.view)
        val txt = detail.supportFragmentManager.fragments.filterIsInstance<FragmentVideoTxt>().single()
        assertEquals("睡眠卫生与放松训练。", txt.getMBinding().videoTxt.text.toString())
    }

    /** Comment on a course (an empty comment first), reply to a comment and like comments. */
    @Test
    fun commentOnCourse_replyAndLike() {
        val me = loginAs("13800000002", "abc12345").showUid
        val detail = openCourse(0)
        val b = detail.getMBinding()
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<FragmentCourseComment>().single()
        waitFor { comments.view != null }
        tap(b.tab1.getTabAt(2)!!.view)
        assertEquals(View.VISIBLE, b.commentFloor.visibility)
        val list = comments.getMBinding().commentList
        waitFor(seen = { "${list.adapter?.itemCount} ${list.width}x${list.height} ${(list.parent as View).height} ${commentTexts(list)}" }) { commentTexts(list) == listOf("呼吸练习那一课很实用。") }

        tap(b.commit)
        waitFor { ShadowToast.getTextOfLatestToast() == "评论内容不能为空" }
        b.comment.setText("讲得很清楚，谢谢老师")
        tap(b.commit)
        waitFor { commentTexts(list) == listOf("讲得很清楚，谢谢老师", "呼吸练习那一课很实用。") }
        assertEquals("", b.comment.text.toString())

        tap(row(list, 1).bottomBtn.commentNum)
        settle()
        assertEquals(detail.getString(R.string.reply) + nameOf(list, 1), b.comment.hint.toString())
        b.comment.setText("我也这么觉得")
        tap(b.commit)
        waitFor { label(row(list, 1).bottomBtn.commentNum) == "1" }
        tap(row(list, 1).bottomBtn.bottomBtn)                              // the replies open under the comment
        val reply = row(list, 1).commentList
        waitFor { reply.findViewHolderForAdapterPosition(0) != null }
        val today = java.time.LocalDate.now().toString().substring(5)       // the reply's month-day
        assertEquals(today + detail.getString(R.string.reply), reply.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.user_time).text.toString())
        assertEquals(listOf("呼吸练习那一课很实用。", "讲得很清楚，谢谢老师", "我也这么觉得"), server.commentTexts("course", 1))

        val likes = server.count("like", "comment:5:")
        tap(row(list, 1).bottomBtn.likeNum)
        waitFor { label(row(list, 1).bottomBtn.likeNum) == "${likes + 1}" }
        assertTrue(server.holds("like", "comment:5:$me"))
        tap(row(list, 0).bottomBtn.likeNum)
        waitFor { label(row(list, 0).bottomBtn.likeNum) == "1" }
    }

    /** The gates: logged out, the card's like, the player and the introduction's like ask for login first. */
    @Test
    fun loggedOut_courseActionsAskForLogin() {
        assertFalse(DataTools.idBoolean)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        courseTab(main)
        val first = page(main, 0)
        val likes = server.count("like", "course:1:")
        tap(card(first, 0).likeNum)
        tap(dialog().findViewById(R.id.tv_right))
        val gate = started(SpeedLoginActivity::class.java)
        assertEquals(24, gate.getIntExtra("login_code", 0))
        assertEquals(likes, server.count("like", "course:1:"))

        tap(card(first, 0).card)
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, started(CourseDetailActivity::class.java)).setup().get()
        waitFor { detail.getMBinding().courseAdapter.text.isNotEmpty() }
        tap(detail.getMBinding().courseCoverOpen)
        tap(dialog().findViewById(R.id.tv_right))
        val login = started(SpeedLoginActivity::class.java)
        assertEquals(33, login.getIntExtra("login_code", 0))
        assertEquals(null, detail.aliPlayer)
    }

    // ---- helpers ----

    private fun courseTab(main: MainActivity): FragmentCourse {
        tap(main.mBinding.llConsult)
        settle()
        return main.supportFragmentManager.fragments.filterIsInstance<FragmentCourse>().single()
    }

    /** The course list page of a category (pager position), once its first rows are shown. */
    private fun page(main: MainActivity, position: Int): RecyclerView {
        var list: RecyclerView? = null
        waitFor {
            list = (main.supportFragmentManager.findFragmentByTag("f$position") as? FragmentCourseNavList)?.getMBinding()?.list
            list?.findViewHolderForAdapterPosition(0) != null
        }
        return list!!
    }

    private fun card(list: RecyclerView, position: Int) = (bound(list, position) as CourseAdapter.VH).binding

    /** The row as the list shows it now, scrolled to where it lies further on. */
    private fun bound(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.isLaidOut == true }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The catalogue tab of a course's detail, scrolled to a video's row, as the user picks it (the list takes one pick in 2 s). */
    private fun catalogue(detail: CourseDetailActivity, position: Int): View {
        tap(detail.getMBinding().tab2.getTabAt(1)!!.view)
        val list = detail.supportFragmentManager.fragments.filterIsInstance<FragmentCourseList>().single().getMBinding().list
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        settle(2_000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun titles(list: RecyclerView) = (list.adapter as CourseAdapter).items.map { it.name }

    private fun names(page: FragmentCourseSearchList) = (page.getMBinding().list.adapter as CourseListAdapter).items.map { it.name }

    private fun row(list: RecyclerView, position: Int) = (bound(list, position) as CommentAdapter.VH).binding

    private fun commentTexts(list: RecyclerView) = (list.adapter as CommentAdapter).items.map { it.comment }

    private fun nameOf(list: RecyclerView, position: Int) = row(list, position).userBar.coachName.text.toString()

    /** From the app's start to the detail of the course on the given row of a category (pager position). */
    private fun openCourse(position: Int, category: Int = 0): CourseDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = courseTab(main)
        if (category > 0) tap(tab.getMBinding().rvCourse.findViewHolderForAdapterPosition(category)!!.itemView)
        tap(card(page(main, category), position).card)
        shown = Robolectric.buildActivity(CourseDetailActivity::class.java, started(CourseDetailActivity::class.java)).setup()
        val detail = shown.get()
        waitFor { detail.getMBinding().courseAdapter.text.isNotEmpty() && detail.supportFragmentManager.fragments.any { it is FragmentPersonIntroduction && it.view != null } }
        return detail
    }

    private lateinit var shown: ActivityController<CourseDetailActivity>

    /** Turns the screen as a device does when the shown course asks for another orientation. */
    private fun turn(orientation: String) {
        RuntimeEnvironment.setQualifiers(orientation)
        shown.configurationChange()
        settle()
    }

    /** The latest started activity of this class (others started on the way, e.g. by the main screen, are skipped). */
    private fun started(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        while (true) {
            val next = app.nextStartedActivity ?: break
            if (next.component?.className == cls.name) found = next
        }
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    private fun label(v: View) = v.findViewById<TextView>(R.id.button_text).text.toString()

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { settle() }

    /** Sets up a precondition the way the app would send it (JSON body, the login's token header). */
    private fun api(path: String, json: String, token: String) {
        val request = Request.Builder().url(server.url() + "cgy/app/" + path).header("token", token)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        assertTrue(body, body.contains("\"code\":0"))
    }

    /** Lets the main looper run for a while of its clock (layout passes and the player's ticks need time to pass). */
    private fun settle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Like idleUntil, but the looper's clock moves on too, so frames and delayed work run. */
    private fun waitFor(seconds: Long = 10, seen: () -> Any? = { ShadowToast.getTextOfLatestToast() }, done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (true) {
            settle(20)
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for the app; seen: ${seen()}")
            Thread.sleep(10)
        }
    }
}
