package com.renvaro.coaching.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.kantanKotlin.lib.view.SwitchButton
import com.renvaro.coaching.bean.chat.ChatMsgBean
import com.renvaro.coaching.ui.chat.ChatCoachAvtivity
import com.renvaro.coaching.ui.chat.ChatVideoActivity
import com.renvaro.coaching.ui.chat.ChatPrivateActivity
import com.renvaro.coaching.ui.chat.MsgActivity
import com.renvaro.coaching.ui.consult.ConsultAppointmentActivity
import com.renvaro.coaching.utils.ChatVideoUtils
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageReceivedInfo
import com.renvaro.coaching.ui.chat.MsgSettingActivity
import com.renvaro.coaching.ui.chat.fragment.FragmentChat
import com.renvaro.coaching.ui.chat.fragment.FragmentInteractList
import com.renvaro.coaching.databinding.ItemMsgBinding
import com.renvaro.coaching.ui.chat.fragment.FragmentNotice
import com.renvaro.coaching.ui.main.FragmentHome
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConversationType
import org.json.JSONObject
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.mood.AchievementActivity
import com.renvaro.coaching.ui.mood.GoodTalkActivity
import com.renvaro.coaching.ui.mood.MoodActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.YearMonth
import java.util.Calendar

/** Mood, achievements, messages and chat. */
class MoodChatJobsTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun day(d: Int): String {
        val c = Calendar.getInstance()
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, d)
    }

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** Taps day [d] of the month shown in the mood calendar. */
    private fun tapDay(a: MoodActivity, d: Int) {
        val grid = a.getMBinding().calendarView.findViewById<RecyclerView>(R.id.list_date)
        tap(views(grid).first { it.id == R.id.mood_day && (it as TextView).text == d.toString() && it.isShown })
        until { a.recordTime == day(d) }
    }

    /** The laid-out row [pos] of [rv], as the screen shows it. */
    private fun row(rv: RecyclerView, pos: Int): View {
        settle()
        return rv.findViewHolderForAdapterPosition(pos)?.itemView ?: throw AssertionError("row $pos is not shown")
    }

    /** A finger's long press at the centre of [view], through the window that holds it. */
    private fun press(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue(view.isShown && view.width > 0 && view.height > 0 && y < view.rootView.height)
        val t = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        val u = android.os.SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, u, android.view.MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** A finger's slow drag along [view]'s middle from [from] to [to] of its height, held still before the lift. */
    private fun drag(view: View, from: Float, to: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        var y = at[1] + view.height * from
        val t = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, time: Long) = android.view.MotionEvent.obtain(t, time, action, at[0] + view.width / 2f, y, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        send(android.view.MotionEvent.ACTION_DOWN, t)
        for (i in 1..20) { y += view.height * (to - from) / 20; send(android.view.MotionEvent.ACTION_MOVE, t + 16L * i) }
        send(android.view.MotionEvent.ACTION_UP, t + 720)
        settle()
    }

    /** The row of [rv] that shows [text]. */
    private fun rowWith(rv: RecyclerView, text: String): View =
        (0 until rv.adapter!!.itemCount).map { row(rv, it) }.first { r -> views(r).any { it is TextView && it.text.toString() == text } }

    private fun textView(root: View, text: String): View = views(root).first { it is TextView && it.text.toString() == text }

    /** A mood record made the way the mood screen makes it, as a precondition. */
    private fun recordMood(token: String, moodId: Int, date: String) {
        val request = Request.Builder().url(server.url() + "cgy/app/moodAchievement/saveMoodRecord").header("token", token)
            .post("""{"moodId":$moodId,"recordTime":"$date"}""".toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"code\":0")) }
    }

    /** Taps the confirm button of the dialog on top. */
    private fun confirmDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.get_reward))
        settle()
    }

    /** A second IM user (a coach, or the backend's notice sender) logged in on its own ZIM instance. */
    private fun imUser(id: Long, name: String): ZIM =
        ZIM.create(ZIMAppConfig(), app).apply { login(ZIMUserInfo(id.toString(), name), "", null) }

    private fun ZIM.send(to: Long, text: String, extended: JSONObject) =
        sendMessage(ZIMTextMessage(text).apply { extendedData = extended.toString() }, to.toString(), ZIMConversationType.PEER, ZIMMessageSendConfig(), null)

    /** The texts [zim] receives, as the coach's app would show them. */
    private fun inbox(zim: ZIM): MutableList<String> {
        val got = mutableListOf<String>()
        zim.setEventHandler(object : ZIMEventHandler() {
            override fun onPeerMessageReceived(zim: ZIM?, messageList: ArrayList<ZIMMessage>?, info: ZIMMessageReceivedInfo?, fromUserID: String?) {
                messageList?.forEach { got.add((it as ZIMTextMessage).message) }
            }
        })
        return got
    }

    private fun chatText(from: Long, text: String, name: String = "陈默老师", msgType: String = "0") = JSONObject().put("msgType", msgType).put("name", name).put("userId", from.toString())

    /** The current user's stored notices of one kind (0 system, 1 like, 2 comment, ...). */
    private fun notices(type: Long) = SQLMsgBox.getAllSysNotice(type, 0, 100)

    private fun dialogText(): String = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_describe)?.text?.toString() ?: ""

    // ---- the mood record ----

    @Test
    fun recordTodaysMoodWithANoteAndCatchUpPastDaysUntilTheMakeUpsRunOut() {
        val now = Calendar.getInstance()
        val today = now.get(Calendar.DAY_OF_MONTH)
        val past = (1 until today).take(4) // the calendar shows this month only
        val uid = loginAs("13900000004", "coach004").showUid
        val a = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        val b = a.getMBinding()
        until { b.moodTitle.text == app.getString(R.string.linshi_15) && b.moodTv.visibility == View.VISIBLE }

        // A future day cannot be recorded.
        if (today < now.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            tapDay(a, today + 1)
            tap(b.moodTv)
            assertEquals(app.getString(R.string.word_168), ShadowToast.getTextOfLatestToast())
        }

        // Today: swipe the wheel on by one mood, record it, then add a note.
        tapDay(a, today)
        settle(); settle()
        val before = a.targetPosition
        b.wheelView.smoothScrollBy(b.wheelView.getChildAt(0).width, 0)
        until { a.targetPosition != before }
        val mood = a.moodList.list[a.targetPosition]
        tap(b.moodTv)
        until { server.moodRecords(uid).isNotEmpty() }
        assertEquals(listOf("${day(today)} ${mood.id} "), server.moodRecords(uid))
        until { b.moodEdit.visibility == View.VISIBLE } // the note box opens
        tap(b.content)
        b.content.setText("睡得很好")
        assertEquals("4/300", b.contentNum.text.toString())
        tap(b.sure)
        // The saved note's answer resets the counter (before it lands, a tapped day would take it).
        until { server.moodRecords(uid) == listOf("${day(today)} ${mood.id} 睡得很好") && b.contentNum.text.toString() == "0/300" }
        assertEquals("睡得很好", b.moodContent.text.toString())

        // Three past days may be caught up; each save tells how many make-ups are left.
        for ((n, d) in past.take(3).withIndex()) {
            tapDay(a, d)
            assertEquals(View.VISIBLE, b.moodTv.visibility)
            tap(b.moodTv)
            until { server.moodRecords(uid).size == n + 2 && dialogText() == app.getString(R.string.data_41, 2 - n) }
        }
        if (past.size < 4) return
        // The fourth is refused on the screen, and the server holds no more.
        tapDay(a, 4)
        tap(b.moodTv)
        assertEquals(app.getString(R.string.word_178), dialogText())
        Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(4, server.moodRecords(uid).size)

        // Back hands the month's records to the caller under result 38.
        a.onBackPressed()
        assertEquals(38, shadowOf(a).resultCode)
        val back = shadowOf(a).resultIntent.getStringExtra("calendarList")!!
        listOf(1, 2, 3, today).forEach { assertTrue(back.contains(day(it))) }

        // On a new visit the server's count holds: no make-up is left.
        val again = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        until { again.recordTime == day(today) }
        tapDay(again, 4)
        tap(again.getMBinding().moodTv)
        assertEquals(app.getString(R.string.word_178), dialogText())
    }

    @Test
    fun aDayPastThePickedMonthsEndIsReadAsThatMonthsLastDay() {
        val now = YearMonth.now()
        val last = now.lengthOfMonth()
        // The nearest earlier month of this year that is shorter than this month's last day.
        val shorter = (now.monthValue - 1 downTo 1).map { now.withMonth(it) }.firstOrNull { it.lengthOfMonth() < last } ?: return
        loginAs("13900000004", "coach004")
        val a = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        until { a.recordTime == day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) }
        tapDay(a, last)
        tap(a.getMBinding().tranNoBottomToolbar.toolbar.release) // the month picker opens on this month
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val months = views(picker).filterIsInstance<android.widget.NumberPicker>()[1]
        // Short drags down, each less than a row, until the month wanted is in the middle.
        repeat(40) { if (months.value >= shorter.monthValue) drag(months, 0.35f, 0.65f) }
        tap(textView(picker, "确定"))
        until { a.recordTime.startsWith(shorter.toString()) }
        assertEquals(shorter.atEndOfMonth().toString(), a.recordTime)
    }

    // ---- achievements ----

    @Test
    fun browseAchievementsWearTwoInTurnAndFollowALockedOnesTaskLinkToTheCircle() {
        ActivityCache.getInstance().getStack()?.clear() // screens left over from other tests
        val me = loginAs("13900000005", "coach005") // has answered a question: owns 热心解答
        recordMood(me.token, 2, day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) // and now 初次记录
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val mood = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        until { mood.getMBinding().moodFindMore.adapter!!.itemCount == 2 }
        tap(row(mood.getMBinding().moodFindMore, 1))
        val started = shadowOf(mood).nextStartedActivity
        assertEquals(AchievementActivity::class.java.name, started.component!!.className)
        val a = Robolectric.buildActivity(AchievementActivity::class.java, started).setup().get()
        val b = a.mBinding
        until { b.unlockAchievementList.adapter!!.itemCount == 2 }
        assertEquals(app.getString(R.string.data_34, 2), b.getUnlockAchievement.text.toString())
        assertEquals("3", b.getAllLockAchievement.text.toString())
        assertEquals(View.VISIBLE, b.moodEmpty.visibility) // nothing worn yet

        // Wear one, then the other: the header and the server follow.
        for ((name, id, sentence) in listOf(Triple("热心解答", 4, "帮助别人，也照亮自己。"), Triple("初次记录", 1, "每一次觉察都是开始。"))) {
            tap(textView(rowWith(b.unlockAchievementList, name), name))
            confirmDialog()
            until { server.wornAchievement(me.showUid) == id && b.moodTitle.text.toString() == name }
            assertEquals(sentence, b.description.text.toString())
            assertEquals(View.GONE, b.moodEmpty.visibility)
        }

        // A locked one shows its condition; its button leads to the task, here the circle's moments.
        tap(textView(rowWith(b.lockAchievementList, "乐于分享"), "乐于分享"))
        assertEquals("发布3条动态,你将获得【乐于分享】成就", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.achievement_num).text.toString())
        confirmDialog()
        assertTrue(a.isFinishing && mood.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.single { it is FragmentCircle }.isVisible)
        assertEquals(1, server.wornAchievement(me.showUid)) // following a link wears nothing
    }

    // ---- the golden sentence ----

    @Test
    fun chooseMyGoldenSentenceAndSeeItOnTheMoodScreen() {
        val me = loginAs("13900000003", "coach003") // has answered a question: owns 热心解答
        recordMood(me.token, 1, day(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) // and now 初次记录
        val mood = Robolectric.buildActivity(MoodActivity::class.java).setup().get()
        val find = mood.getMBinding().moodFindMore
        until { find.adapter!!.itemCount == 2 }
        tap(row(find, 0))
        val started = shadowOf(mood).nextStartedActivityForResult
        assertEquals(GoodTalkActivity::class.java.name, started.intent.component!!.className)
        val g = Robolectric.buildActivity(GoodTalkActivity::class.java, started.intent).setup().get()
        val b = g.mBinding
        until { b.talkList.adapter!!.itemCount == 2 } // only owned sentences are offered
        assertEquals(View.VISIBLE, b.nullMoodCard.visibility)
        tap(rowWith(b.talkList, "帮助别人，也照亮自己。").findViewById<View>(R.id.good_talk_commit))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.close)) // changed my mind: the dialog closes
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        for ((sentence, id) in listOf("帮助别人，也照亮自己。" to 4, "每一次觉察都是开始。" to 1)) {
            tap(rowWith(b.talkList, sentence).findViewById<View>(R.id.good_talk_commit))
            assertEquals(sentence, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mood).text.toString())
            confirmDialog()
            until { server.wornAchievement(me.showUid) == id && b.moodTitle.text.toString() == sentence }
            assertEquals(View.VISIBLE, b.moodCard.visibility)
            // The worn sentence's button is spent; the other one can be chosen again.
            assertFalse(rowWith(b.talkList, sentence).findViewById<View>(R.id.good_talk_commit).isEnabled)
        }
        assertTrue(rowWith(b.talkList, "帮助别人，也照亮自己。").findViewById<View>(R.id.good_talk_commit).isEnabled)

        // Back hands the sentence to the mood screen (result 37), which shows it.
        g.onBackPressed()
        assertEquals(37, shadowOf(g).resultCode)
        shadowOf(mood).receiveResult(started.intent, 37, shadowOf(g).resultIntent)
        settle()
        assertTrue(views(row(find, 0)).any { it is TextView && it.text.toString() == "每一次觉察都是开始。" })
    }

    // ---- the message centre ----

    @Test
    fun messageCentreShowsNoticesFromTheImDeletesOneMarksAllReadAndOpensTheCircle() {
        val me = loginAs("13800000002", "abc12345").showUid
        (0L..4L).forEach { t -> notices(t).forEach { SQLMsgBox.deleteNotice(it.id, t) } } // from other tests
        ActivityCache.getInstance().getStack()?.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The backend's notices come through the IM while the app is open.
        val im = imUser(10003, "王晓雯老师")
        for ((i, text) in listOf("早起打卡第一天", "今天也要加油").withIndex())
            im.send(me, "like", JSONObject().put("type", 1).put("likeType", 7).put("likeUserId", 10003).put("likeUserName", "王晓雯老师")
                .put("likeContent", text).put("title", "我的动态").put("time", System.currentTimeMillis() + i))
        for ((i, text) in listOf("版本更新啦", "春节活动开始").withIndex())
            im.send(me, "notice", JSONObject().put("type", 0).put("title", "系统通知").put("systemContent", text).put("time", System.currentTimeMillis() + i))
        until { notices(1).size == 2 && notices(0).size == 2 }
        assertTrue(SQLMsgBox.checkAllIsRead()) // unread ones are waiting

        val home = main.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().single()
        tap(home.mBinding.homeIconNotice)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MsgActivity::class.java.name, started.component!!.className)
        val msg = Robolectric.buildActivity(MsgActivity::class.java, started).setup().get()
        until { msg.supportFragmentManager.fragments.any { it is FragmentInteractList && it.type == 1L } }
        val likes = msg.supportFragmentManager.fragments.filterIsInstance<FragmentInteractList>().first { it.type == 1L }
        until { likes.mBinding.list.adapter!!.itemCount == 2 }
        val first = row(likes.mBinding.list, 0)
        assertEquals("@王晓雯老师点赞了你的动态", first.findViewById<TextView>(R.id.user_coach).text.toString())
        assertEquals("今天也要加油", first.findViewById<TextView>(R.id.content).text.toString()) // newest first

        // Delete by a long press: cancel keeps it, confirm removes it.
        press(first.findViewById<View>(R.id.content))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel))
        settle()
        assertEquals(2, notices(1).size)
        press(row(likes.mBinding.list, 0).findViewById<View>(R.id.content))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure))
        until { likes.mBinding.list.adapter!!.itemCount == 1 }
        assertEquals(listOf("早起打卡第一天"), notices(1).map { it.likeContent })

        // Mark all read from the three-point menu.
        tap(msg.mBinding.tranNoBottomToolbar.toolbar.iconThreePoint)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.msg_read))
        assertFalse(SQLMsgBox.checkAllIsRead())

        // The system notices tab, and deleting one there.
        tap(msg.mBinding.msgTab.getTabAt(1)!!.view)
        until { msg.supportFragmentManager.fragments.any { it is FragmentNotice } }
        val sys = msg.supportFragmentManager.fragments.filterIsInstance<FragmentNotice>().single()
        until { sys.mBinding.list.adapter?.itemCount == 2 }
        assertEquals("春节活动开始", row(sys.mBinding.list, 0).findViewById<TextView>(R.id.msg_content).text.toString())
        tap(row(sys.mBinding.list, 0).findViewById<View>(R.id.slide_delete))
        settle()
        assertEquals(1, sys.mBinding.list.adapter!!.itemCount)
        assertEquals(listOf("版本更新啦"), notices(0).map { it.likeContent })

        // Tapping a like notice closes the centre and opens the circle tab.
        tap(msg.mBinding.msgTab.getTabAt(0)!!.view)
        settle()
        tap(row(likes.mBinding.list, 0).findViewById<View>(R.id.user_coach))
        settle()
        assertTrue(msg.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.single { it is FragmentCircle }.isVisible)
        im.destroy()
    }

    /** A finger drags the list up, stroke by stroke, until a next page is asked for (at most 12 strokes). */
    private fun pullUp(f: FragmentInteractList) {
        val page = f.currentPage
        repeat(12) { if (f.currentPage == page) drag(f.mBinding.refreshLayout, 0.8f, 0.2f) }
    }

    @Test
    fun theLikesListLoadsItsNextPagesAsAFingerPullsUpUntilNoneAreLeft() {
        val me = loginAs("13800000002", "abc12345").showUid
        notices(1).forEach { SQLMsgBox.deleteNotice(it.id, 1) } // from other tests
        ActivityCache.getInstance().getStack()?.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup() // the app is open, so the IM's notices are kept
        settle()
        val im = imUser(10003, "王晓雯老师")
        for (i in 1..40) // two pages of 20
            im.send(me, "like", JSONObject().put("type", 1).put("likeType", 7).put("likeUserId", 10003).put("likeUserName", "王晓雯老师")
                .put("likeContent", "动态$i").put("title", "我的动态").put("time", System.currentTimeMillis() + i))
        until { notices(1).size == 40 }
        val shownMsg = Robolectric.buildActivity(MsgActivity::class.java).setup()
        val msg = shownMsg.get()
        until { msg.supportFragmentManager.fragments.any { it is FragmentInteractList && it.type == 1L } }
        val likes = msg.supportFragmentManager.fragments.filterIsInstance<FragmentInteractList>().first { it.type == 1L }
        val refresh = likes.mBinding.refreshLayout
        until { likes.mBinding.list.adapter!!.itemCount == 20 && refresh.state == RefreshState.None }
        pullUp(likes) // at the list's end a pull up loads page 2
        until { likes.mBinding.list.adapter!!.itemCount == 40 && refresh.state == RefreshState.None }
        pullUp(likes) // a full page leaves more to load: page 3, which is empty, ends the loading
        until { likes.currentPage == 3 && refresh.state == RefreshState.None }
        pullUp(likes) // and no further page is asked for
        until { refresh.state == RefreshState.None }
        assertEquals(3, likes.currentPage)
        assertEquals(40, likes.mBinding.list.adapter!!.itemCount)
        // A turned screen rebuilds the pages: the likes page lists the likes again.
        RuntimeEnvironment.setQualifiers("+land")
        val turned = shownMsg.configurationChange().visible().get()
        until { turned.supportFragmentManager.fragments.filterIsInstance<FragmentInteractList>().any { it.type == 1L && it.view != null && it.mBinding.list.adapter!!.itemCount == 20 } }
        im.destroy()
    }

    // ---- message settings ----

    @Test
    fun messageSettingsAreKeptAndTurningOneOffSticks() {
        loginAs("13800000001", "123456")
        val msg = Robolectric.buildActivity(MsgActivity::class.java).setup().get()
        tap(msg.mBinding.tranNoBottomToolbar.toolbar.iconThreePoint)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.msg_setting))
        val started = shadowOf(msg).nextStartedActivity
        assertEquals(MsgSettingActivity::class.java.name, started.component!!.className)
        val keys = listOf("sound" to R.id.sound, "follow" to R.id.follow, "system" to R.id.system)
        keys.forEach { ACache.get(app).remove(it.first) }
        val s1 = Robolectric.buildActivity(MsgSettingActivity::class.java, started).setup().get()
        keys.forEach { (_, id) -> tap(s1.findViewById<SwitchButton>(id)) } // three on
        tap(s1.findViewById<SwitchButton>(R.id.follow)) // and one off again
        assertEquals(listOf("1", "0", "1"), keys.map { ACache.get(app).getAsString(it.first) })
        // Reopened, the screen shows what was kept.
        val s2 = Robolectric.buildActivity(MsgSettingActivity::class.java, started).setup().get()
        assertEquals(listOf(true, false, true), keys.map { s2.findViewById<SwitchButton>(it.second).isChecked })
        assertFalse(s2.findViewById<SwitchButton>(R.id.shock).isChecked) // never touched
    }

    // ---- text chat ----

    @Test
    fun textChatWithACoachSendsReceivesAndKeepsTheHistory() {
        val me = loginAs("13800000001", "123456").showUid
        SQLMsgBox.remove(me, 10004L)
        val coach = imUser(10004, "陈默老师")
        val got = inbox(coach)
        val start = Intent(app, ChatCoachAvtivity::class.java).putExtra("coachUserId", "10004")
        val chat = Robolectric.buildActivity(ChatCoachAvtivity::class.java, start).setup().get()
        val b = chat.mBinding
        settle()
        for (text in listOf("老师好", "最近总是失眠")) {
            b.edit.setText(" ")
            b.edit.setText("") // emptied again: no send button
            assertEquals(View.GONE, b.send.visibility)
            b.edit.setText(text)
            assertEquals(View.VISIBLE, b.send.visibility)
            tap(b.send)
            until { got.lastOrNull() == text }
            assertEquals("", b.edit.text.toString())
        }
        coach.send(me, "我们约个时间聊聊", chatText(10004, "我们约个时间聊聊"))
        until { chat.list.size == 3 }
        assertEquals(listOf("老师好", "最近总是失眠", "我们约个时间聊聊"), chat.list.map { it.content })
        assertEquals(3, b.chatList.adapter!!.itemCount)
        // Each message shows once, on its sender's side: mine on the right, the coach's on the left.
        settle()
        val rows = (0 until 3).map { b.chatList.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("老师好", "最近总是失眠", "我们约个时间聊聊"), rows.flatMap { texts(it) })
        for ((i, r) in rows.withIndex()) {
            val shown = r.findViewById<View>(if (i < 2) R.id.user_content else R.id.coach_content)
            assertEquals(i < 2, IntArray(2).also { shown.getLocationInWindow(it) }[0] > r.width / 2)
            assertFalse(r.findViewById<View>(if (i < 2) R.id.coach_content else R.id.user_content).isShown)
        }
        // The history is kept: the screen opened again shows it.
        chat.finish()
        val again = Robolectric.buildActivity(ChatCoachAvtivity::class.java, start).setup().get()
        assertEquals(setOf("老师好", "最近总是失眠", "我们约个时间聊聊"), again.list.map { it.content }.toSet())
        coach.destroy()
    }

    // ---- video chat ----

    @Test
    fun theCoachDialogOpensTheVideoChatInItsRoomAndChatWorksThere() {
        val me = loginAs("13800000002", "abc12345").showUid
        SQLMsgBox.remove(me, 10005L)
        ActivityCache.getInstance().getStack()?.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val coach = imUser(10005, "Dr. Emma Li")
        val got = inbox(coach)
        // A plain message asks nothing; the coach's invitation over the IM is offered in the main screen's dialog.
        val shown = ShadowDialog.getShownDialogs().size
        coach.send(me, "在吗", chatText(10005, "在吗", "Dr. Emma Li"))
        until { SQLMsgBox.getUserMsgList(me, 10005L).size == 1 }
        settle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        coach.send(me, "邀请你视频通话", chatText(10005, "邀请你视频通话", "Dr. Emma Li", "2"))
        until { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getShownDialogs().size > shown }
        val invite = ShadowDialog.getLatestDialog()
        assertEquals("Dr. Emma Li", invite.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("邀请你视频通话", invite.findViewById<TextView>(R.id.content).text.toString())
        tap(invite.findViewById<View>(R.id.sure))
        assertFalse(invite.isShowing)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ChatVideoActivity::class.java.name, started.component!!.className)
        assertEquals("10005", started.getStringExtra("coachUserId"))
        ChatVideoUtils.getInstance().leaveRoom()
        val videoScreen = Robolectric.buildActivity(ChatVideoActivity::class.java, started).setup()
        val video = videoScreen.get()
        assertEquals(View.VISIBLE, video.mBinding.preview.visibility)
        // No booked consultation came with it: no countdown, no evaluation.
        assertEquals(View.GONE, video.mBinding.timeCountdown.visibility)
        assertEquals(View.GONE, video.mBinding.llEvaluate.visibility)
        until { ChatVideoUtils.getInstance().roomId != null } // joined the room the server gave for this pair
        val room = ChatVideoUtils.getInstance().roomId

        for (text in listOf("能听到吗", "画面卡了")) {
            video.mBinding.edit.setText(text)
            tap(video.mBinding.send)
            until { got.lastOrNull() == text }
        }
        coach.send(me, "可以听到", chatText(10005, "可以听到"))
        until { video.list.size == 5 }
        assertEquals(listOf("在吗", "邀请你视频通话", "能听到吗", "画面卡了", "可以听到"), SQLMsgBox.getUserMsgList(me, 10005L).map { it.content })
        // The same pair gets the same room again.
        videoScreen.pause().stop().destroy()
        assertEquals(null, ChatVideoUtils.getInstance().roomId) // leaving the screen leaves the room
        Robolectric.buildActivity(ChatVideoActivity::class.java, started).setup()
        until { ChatVideoUtils.getInstance().roomId == room }
        coach.destroy()
    }

    // ---- the booking's chat button ----

    @Test
    fun theBookingsChatButtonOpensThePrivateChatOncePerTap() {
        loginAs("13800000001", "123456")
        val consult = """{"userId":10003,"userName":"王晓雯老师"}"""
        val booking = Robolectric.buildActivity(ConsultAppointmentActivity::class.java,
            Intent(app, ConsultAppointmentActivity::class.java).putExtra("consult", consult)).setup().get()
        assertEquals("王晓雯老师", booking.mBinding.userName.text.toString())
        tap(booking.mBinding.consultVideo)
        tap(booking.mBinding.consultVideo) // a double tap opens it once
        val started = shadowOf(booking).nextStartedActivity
        assertEquals(ChatPrivateActivity::class.java.name, started.component!!.className)
        assertEquals(null, shadowOf(booking).nextStartedActivity)
        assertTrue(Robolectric.buildActivity(ChatPrivateActivity::class.java, started).setup().get().mBinding.root.isShown)
    }

    // ---- the conversation list ----

    /** Opens the message centre from the home tab and shows its chats tab. */
    private fun chatsTab(main: MainActivity): FragmentChat {
        tap(main.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().single().mBinding.homeIconNotice)
        val msg = Robolectric.buildActivity(MsgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.word_95), msg.mBinding.msgTab.getTabAt(2)!!.text.toString())
        tap(msg.mBinding.msgTab.getTabAt(2)!!.view)
        until { msg.supportFragmentManager.fragments.any { it is FragmentChat } }
        return msg.supportFragmentManager.fragments.filterIsInstance<FragmentChat>().single()
    }

    @Test
    fun theConversationListShowsEachCoachsLastMessageAndUnreadCountAndOpensTheChat() {
        val me = loginAs("13800000001", "123456").showUid
        listOf(10003L, 10004L).forEach { SQLMsgBox.remove(me, it) }
        ActivityCache.getInstance().getStack()?.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // No conversation yet: the empty view.
        val empty = chatsTab(main)
        until { empty.mBinding.nullData.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.word_286), empty.mBinding.emptyText.text.toString())

        val chen = imUser(10004, "陈默老师")
        val wang = imUser(10003, "王晓雯老师")
        for (text in listOf("最近睡得怎么样", "记得写情绪日记")) chen.send(me, text, chatText(10004, text))
        wang.send(me, "预约改到周三", chatText(10003, "预约改到周三", "王晓雯老师"))
        until { SQLMsgBox.getUserMsgList(me, 10004L).size == 2 && SQLMsgBox.getUserMsgList(me, 10003L).size == 1 }

        // Newest conversation first, each with its last message and unread count.
        val chats = chatsTab(main)
        val rv = chats.mBinding.list
        until { rv.adapter!!.itemCount == 2 }
        val rows = (0..1).map { ItemMsgBinding.bind(row(rv, it)) }
        assertEquals(listOf("王晓雯老师", "陈默老师"), rows.map { it.sysMsg.text.toString() })
        assertEquals(listOf("预约改到周三", "记得写情绪日记"), rows.map { it.msgContent.text.toString() })
        assertEquals(listOf("1", "2"), rows.map { it.chatBadge.text.toString() })

        // A row opens the text chat with that coach, with its history.
        tap(row(rv, 1))
        val started = shadowOf(chats.requireActivity()).nextStartedActivity
        assertEquals(ChatCoachAvtivity::class.java.name, started.component!!.className)
        assertEquals("10004", started.getStringExtra("coachUserId"))
        val chat = Robolectric.buildActivity(ChatCoachAvtivity::class.java, started).setup().get()
        assertEquals(setOf("最近睡得怎么样", "记得写情绪日记"), chat.list.map { it.content }.toSet())
        chen.destroy(); wang.destroy()
    }
}
