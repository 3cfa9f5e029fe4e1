package com.renvaro.coaching.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.App
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.circle.DynamicDetailActivity
import com.renvaro.coaching.ui.circle.DynamicListActivity
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.circle.ReplyQAActivity
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.consult.ConsultAppointmentActivity
import com.renvaro.coaching.ui.consult.ConsultDetailActivity
import com.renvaro.coaching.ui.consult.FragmentConsultant
import com.renvaro.coaching.ui.consult.adapter.TimeListAdapter
import com.renvaro.coaching.ui.course.CourseDetailActivity
import com.renvaro.coaching.ui.course.FragmentCourseNavList
import com.renvaro.coaching.ui.course.adapter.CommentAdapter
import com.renvaro.coaching.ui.course.fragment.FragmentCourseComment
import com.renvaro.coaching.ui.course.fragment.FragmentPersonIntroduction
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.FragmentConsult
import com.renvaro.coaching.ui.main.FragmentHome
import com.renvaro.coaching.ui.main.FragmentMine
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.adapter.CourseAdapter
import com.renvaro.coaching.ui.main.home.FragmentMyQA
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mine.MineSettingActivity
import com.renvaro.coaching.ui.mine.MineSettingFontActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Slips that gave wrong results, each through the screens a user reaches from the app's start. */
class SlipsTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The text size and the recreate flag are process-wide: a new process starts without them. */
    @After
    fun newProcess() {
        GlobalVariable.instance.sysSetting = null
        App.fontScale = false
    }

    /** After a reply, the next comment is a top-level comment again and the hint no longer says "reply to". */
    @Test
    fun aCommentAfterAReplyIsTopLevel() {
        loginAs("13800000002", "abc12345")
        val detail = openCourse()
        val b = detail.getMBinding()
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<FragmentCourseComment>().single()
        tap(b.tab1.getTabAt(2)!!.view)
        val list = comments.getMBinding().commentList
        waitFor { commentTexts(list) == listOf("呼吸练习那一课很实用。") }
        tap(row(list, 0).bottomBtn.commentNum)
        assertEquals(detail.getString(R.string.reply) + row(list, 0).userBar.coachName.text, b.comment.hint.toString())
        b.comment.setText("我也这么觉得")
        tap(b.commit)
        waitFor { (row(list, 0).bottomBtn.commentNum.findViewById<TextView>(R.id.button_text)).text.toString() == "1" }
        assertEquals("", b.comment.hint.toString())
        b.comment.setText("讲得很清楚，谢谢老师")
        tap(b.commit)
        waitFor { commentTexts(list) == listOf("讲得很清楚，谢谢老师", "呼吸练习那一课很实用。") }
    }

    /** The player knows the video's duration (620 s in the seed), so the bar moves and a tap on it seeks there. */
    @Test
    fun durationProgressAndSeek() {
        loginAs("13800000001", "123456")
        val detail = openCourse()
        val b = detail.getMBinding()
        tap(b.courseCoverOpen)
        waitFor { detail.isPlay }
        assertEquals(620_000L, detail.aliPlayer!!.duration)
        settle(13_000)
        assertEquals(2, b.customControllerView.verticalBar.progress)
        tap(b.customControllerView.verticalBar)
        assertEquals(310_000.0, detail.aliPlayer!!.currentPosition.toDouble(), 20_000.0)
        assertEquals(50.0, b.customControllerView.verticalBar.progress.toDouble(), 3.0)
    }

    /** A seeded user's profile opens with the age from the birthday; a new birthday is saved as the app sends it and the profile opens again. */
    @Test
    fun profileOpensAndReopensAfterABirthdayChange() {
        val login = loginAs("13800000001", "123456")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.ll_mine))
        waitFor { DataTools.age.isNotEmpty() }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single()
        tap(mine.mBinding.userImg)
        val profile = open(MinePersonalActivity::class.java)
        assertEquals("${ChronoUnit.YEARS.between(LocalDate.of(1995, 4, 12), LocalDate.now())}", age(profile))

        tap(profile.mBinding.mineCheckAge)
        tap(dialogText("确定"))                       // the picker starts on today
        assertEquals("0", age(profile))
        @Suppress("DEPRECATION") profile.onBackPressed()
        val today = "${LocalDate.now()} 00:00:00"
        waitFor { profile.isFinishing }
        assertEquals(today, data("user/getUserInfo", login.token).asJsonObject["birthday"].asString)

        tap(mine.mBinding.userImg)
        assertEquals("0", age(open(MinePersonalActivity::class.java)))
    }

    /** The booking screen's days after today are labelled 周日 to 周六 by their weekday. */
    @Test
    fun weekdayLabels() {
        loginAs("13800000001", "123456")
        val page = Robolectric.buildActivity(ConsultDetailActivity::class.java, Intent(app, ConsultDetailActivity::class.java).putExtra("coachId", "10003")).setup().get()
        waitFor { page.mBinding.coachName.text.isNotEmpty() }
        tap(page.mBinding.nowNotice)
        val list = open(ConsultAppointmentActivity::class.java).mBinding.timeList
        waitFor { list.adapter?.itemCount == 7 }
        val days = (1..6L).map { "周" + "日一二三四五六"[LocalDate.now().plusDays(it).dayOfWeek.value % 7] }
        assertEquals(listOf("今日") + days, (0 until 7).map { (bound(list, it) as TimeListAdapter.VH).binding.timeTv.text.toString() })
    }

    /** A text-only post's detail shows no picture. */
    @Test
    fun textOnlyPostShowsNoPicture() {
        loginAs("13800000002", "abc12345")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.ll_circle))
        val circle = main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single()
        var rv: FragmentCircleRV? = null
        waitFor {
            rv = circle.childFragmentManager.fragments.filterIsInstance<FragmentCircleRV>().firstOrNull { it.isAdded && !it.isHidden && it.view != null }
            (rv?.mBinding?.list?.adapter as? CircleAdapter)?.items?.any { it.id == 1L } == true
        }
        val list = rv!!.mBinding.list
        val pos = (list.adapter as CircleAdapter).items.indexOfFirst { it.id == 1L }
        tap((shown(list, pos) as CircleAdapter.DynamicVH).viewBinding.publicDy.dynamicContent)
        val dynamics = open(DynamicListActivity::class.java)
        waitFor { dynamics.adapter?.itemCount == 1 }
        tap(shown(dynamics.getMBinding().dynamicList, 0).itemView.findViewById(R.id.comment_num))
        val detail = open(DynamicDetailActivity::class.java)
        waitFor { detail.getMBinding().content.text.toString() == "今天第一次完成了十分钟冥想。" }
        assertEquals(0, detail.getMBinding().imgList.adapter!!.itemCount)
    }

    /** The chosen text size shows on the main screen when it comes back, and again when the app starts anew, list rows too. */
    @Test
    fun textSizeOnEveryScreenAndAtStart() {
        loginAs("13800000001", "123456")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val label = { a: Activity -> a.findViewById<TextView>(R.id.user_id) }   // the mine tab's user id line
        val size = label(controller.get()).textSize
        tap(controller.get().findViewById(R.id.ll_mine))
        tap(controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().mBinding.sysSetting)
        tap(open(MineSettingActivity::class.java).mBinding.fontSize)
        val font = open(MineSettingFontActivity::class.java)
        tap(font.mBinding.sbFont)
        val scale = GlobalVariable.sysSetting().fontScale
        assertTrue("$scale", scale > 1f)
        @Suppress("DEPRECATION") font.onBackPressed()
        waitFor { controller.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) && label(controller.get()).textSize > size }
        assertEquals(size * scale, label(controller.get()).textSize, 0.5f)

        GlobalVariable.instance.sysSetting = null          // the process ends; its stored setting stays
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(size * scale, label(again).textSize, 0.5f)
        tap(again.mBinding.llHome)                         // the consult list: its rows are bound after the screen resumed
        var rows: RecyclerView? = null
        waitFor {
            rows = again.supportFragmentManager.fragments.filterIsInstance<FragmentConsult>().single().childFragmentManager.fragments
                .filterIsInstance<FragmentConsultant>().firstOrNull()?.mBinding?.consultRecyclerView
            (rows?.adapter?.itemCount ?: 0) > 0
        }
        val base = android.view.LayoutInflater.from(again).inflate(R.layout.item_consult_card, rows, false).findViewById<TextView>(R.id.coach_name).textSize
        val name = shown(rows!!, 0).itemView.findViewById<TextView>(R.id.coach_name)
        settle(200)                                        // frames pass: the size is kept, not compounded
        assertEquals(base * scale, name.textSize, 0.5f)
    }

    /** An answer typed from "My Q&A" is posted for the question of the row whose answer button was tapped, and shows there. */
    @Test
    fun answerFromMyQA() {
        val token = loginAs("13800000002", "abc12345").token
        data("appQuestion/release?title=%E6%80%8E%E6%A0%B7%E5%AE%89%E6%8E%92%E4%BD%9C%E6%81%AF%EF%BC%9F&description=x&questionsType=1", token, "{}")
        com.renvaro.coaching.kantanKotlin.common.tool.ACache.get(app).put("title", app.getString(R.string.word_142))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().single()
        tap(home.mBinding.homeTab.getTabAt(2)!!.view)
        var page: FragmentMyQA? = null
        waitFor { page = main.supportFragmentManager.fragments.filterIsInstance<FragmentMyQA>().firstOrNull(); (page?.homeQAAdapter?.itemCount ?: 0) > 0 }
        val items = page!!.homeQAAdapter!!.items
        val pos = items.indexOfFirst { it.answerId == 0L && it.questionTitle == "怎样安排作息？" }
        while (shadowOf(main).nextStartedActivityForResult != null) { /* earlier starts */ }
        tap((shown(page!!.mBinding.reList, pos) as CircleAdapter.QuestionMineVH).viewBinding.questionBtn.answer)
        val request = shadowOf(main).nextStartedActivityForResult
        val reply = Robolectric.buildActivity(ReplyQAActivity::class.java, request.intent).setup().get()
        reply.mBinding.questionReleaseContent.setText("早点放下手机。")
        tap(reply.mBinding.addArticle)
        assertTrue(reply.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        val questionId = items[pos].questionId
        waitFor { call("appQuestion/getUserAnswerByQuestionId?questionId=$questionId", token)["data"]?.asJsonObject?.get("answer")?.asString == "早点放下手机。" }
        waitFor { page!!.homeQAAdapter!!.items.any { it.answerContent == "早点放下手机。" } }   // the row shows it, with a notice
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast())
    }

    // ---- helpers ----

    /** From the app's start to the first course of the first category. */
    private fun openCourse(): CourseDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(main.findViewById(R.id.ll_consult))
        var list: RecyclerView? = null
        waitFor {
            list = (main.supportFragmentManager.findFragmentByTag("f0") as? FragmentCourseNavList)?.getMBinding()?.list
            list?.findViewHolderForAdapterPosition(0) != null
        }
        tap((shown(list!!, 0) as CourseAdapter.VH).binding.card)
        val detail = open(CourseDetailActivity::class.java)
        waitFor { detail.getMBinding().courseAdapter.text.isNotEmpty() && detail.supportFragmentManager.fragments.any { it is FragmentPersonIntroduction && it.view != null } }
        return detail
    }

    /** Sets up the latest started activity of this class, as Android would start it. */
    private fun <T : Activity> open(cls: Class<T>): T {
        var found: Intent? = null
        waitFor {
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return Robolectric.buildActivity(cls, found).setup().get().also { settle() }
    }

    /** A row scrolled into the list's sight, as a finger's swipe brings it. */
    private fun shown(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** A row as the list binds it (to read its labels, wherever it lies). */
    @Suppress("UNCHECKED_CAST")
    private fun bound(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val a = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(list, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }
    }

    private fun row(list: RecyclerView, position: Int) = (shown(list, position) as CommentAdapter.VH).binding

    private fun commentTexts(list: RecyclerView) = (list.adapter as CommentAdapter).items.map { it.comment }

    private fun age(profile: MinePersonalActivity) = profile.mBinding.mineCheckAge.findViewById<TextView>(R.id.tv2).text.toString()

    /** The view of the latest dialog that shows this text. */
    private fun dialogText(text: String): View {
        settle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root) ?: throw AssertionError("no \"$text\" in the dialog")
    }

    /** Lets the main looper's clock run (frames, the player's ticks). */
    private fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** idleUntil, with the looper's clock moving too. */
    private fun waitFor(done: () -> Boolean) = idleUntil { settle(20); done() }
}
