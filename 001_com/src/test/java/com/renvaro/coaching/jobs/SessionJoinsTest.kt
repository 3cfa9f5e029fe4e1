package com.renvaro.coaching.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.LoginEvent
import com.renvaro.coaching.bean.base.SQLMsgBox
import com.renvaro.coaching.bean.circle.CircleItem
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.chat.ChatCoachAvtivity
import com.renvaro.coaching.ui.chat.ChatVideoActivity
import com.renvaro.coaching.ui.circle.FragmentCircleRV
import com.renvaro.coaching.ui.circle.adapter.CircleAdapter
import com.renvaro.coaching.ui.login.PwdActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.main.FragmentCircle
import com.renvaro.coaching.ui.main.FragmentMine
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.widget.dialogactivity.center.CenterRefreshTokenDialog
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConversationType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Joins within one run of the app: the IM after a sign-in, the chat screens' IM listeners, a chat's own peer,
 * the circle feed after a sign-in, a lost login on the friends tab.
 */
class SessionJoinsTest : AppTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        ActivityCache.getInstance().getStack()?.clear()
        CenterRefreshTokenDialog.showDialog = false
    }

    // ---- the IM after a sign-in (kick-out, video invite) ----

    @Test
    fun afterASignInTheCoachsInviteIsOfferedAndASecondLoginKicksTheUserOut() {
        DataTools.clearLoginInfo()
        val main = start()
        val me = signIn(main, "13800000002", "abc12345")
        val coach = imUser(10005, "Dr. Emma Li")
        coach.send(me, "邀请你视频通话", "2")
        val invite = invite("邀请你视频通话")
        assertEquals("Dr. Emma Li", invite.findViewById<TextView>(R.id.title).text.toString())
        tap(invite.findViewById(R.id.sure))
        val video = nextStarted()
        assertEquals(ChatVideoActivity::class.java.name, video.component!!.className)
        assertEquals("10005", video.getStringExtra("coachUserId"))

        // The same user signs in on another phone: this one is sent to the login screen.
        ZIM.create(ZIMAppConfig(), app).login(ZIMUserInfo(me.toString(), "Mia"), "", null)
        idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "User kicked out" }
        val login = nextStarted()
        assertEquals(SpeedLoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        coach.destroy()
    }

    // ---- the chat screens leave the main screen its IM listener ----

    @Test
    fun theTextAndVideoChatsGetTheirMessagesAndTheMainScreenStillOffersInvitesAfterwards() {
        val me = loginAs("13800000002", "abc12345").showUid
        SQLMsgBox.remove(me, 10005L)
        start()
        val coach = imUser(10005, "Dr. Emma Li")
        val chat = Robolectric.buildActivity(ChatCoachAvtivity::class.java, chatWith(ChatCoachAvtivity::class.java, 10005)).setup()
        coach.send(me, "在吗")
        until { chat.get().list.any { it.content == "在吗" } }
        chat.pause().stop().destroy()
        val video = Robolectric.buildActivity(ChatVideoActivity::class.java, chatWith(ChatVideoActivity::class.java, 10005)).setup()
        coach.send(me, "画面卡了")
        until { video.get().list.any { it.content == "画面卡了" } }
        video.pause().stop().destroy()

        coach.send(me, "再邀请你视频通话", "2")
        assertEquals("Dr. Emma Li", invite("再邀请你视频通话").findViewById<TextView>(R.id.title).text.toString())
        coach.destroy()
    }

    // ---- a chat shows its own coach's messages only ----

    @Test
    fun aChatShowsOnlyTheMessagesOfItsOwnCoachWhileOthersAreStillStored() {
        val me = loginAs("13800000001", "123456").showUid
        listOf(10003L, 10005L).forEach { SQLMsgBox.remove(me, it) }
        start()
        val wang = imUser(10003, "王晓雯老师")
        val emma = imUser(10005, "Dr. Emma Li")

        val chat = Robolectric.buildActivity(ChatCoachAvtivity::class.java, chatWith(ChatCoachAvtivity::class.java, 10003)).setup().get()
        emma.send(me, "我是Emma，方便聊聊吗")
        wang.send(me, "明天下午三点见")
        until { SQLMsgBox.getUserMsgList(me, 10003L).any { it.content == "明天下午三点见" } }
        assertEquals(listOf("明天下午三点见"), chat.list.map { it.content })
        assertEquals(1, chat.mBinding.chatList.adapter!!.itemCount)

        val video = Robolectric.buildActivity(ChatVideoActivity::class.java, chatWith(ChatVideoActivity::class.java, 10003)).setup().get()
        emma.send(me, "你收到我的消息了吗")
        wang.send(me, "画面清楚吗")
        until { SQLMsgBox.getUserMsgList(me, 10003L).any { it.content == "画面清楚吗" } }
        assertEquals(listOf("明天下午三点见", "画面清楚吗"), video.list.map { it.content })
        // The other coach's messages still reach the store (and so the conversation list).
        assertEquals(listOf("我是Emma，方便聊聊吗", "你收到我的消息了吗"), SQLMsgBox.getUserMsgList(me, 10005L).map { it.content })
        wang.destroy(); emma.destroy()
    }

    // ---- the circle feed after a sign-in ----

    @Test
    fun afterASignInTheFeedShowsThePostsTheUserLikedAsLiked() {
        val token = loginAs("13800000001", "123456").token
        data("appDynamic/like?id=2", token, "{}") // liked on another day
        DataTools.clearLoginInfo()
        val main = start()
        tap(main.findViewById(R.id.ll_circle))
        val circle = main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single()
        val rv = shownList(circle)
        until { items(rv).any { it.id == 2L } }
        assertFalse(items(rv).first { it.id == 2L }.isLike == 1) // logged out: nobody's likes

        signIn(main, "13800000001", "123456")
        until { items(rv).firstOrNull { it.id == 2L }?.isLike == 1 }
        assertTrue(server.holds("like", "dynamic:2:10001"))
    }

    // ---- a lost login on the friends tab asks the server once, not in a loop ----

    /** Counts the app's "logged out" events (LoginEvent 13). */
    class LoggedOut {
        var count = 0

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: LoginEvent) {
            if (event.code == 13) count++
        }
    }

    @Test
    fun aLostLoginOnTheFriendsTabLogsOutOnceAndAsksToSignIn() {
        val me = loginAs("13800000001", "123456").showUid
        val main = start()
        landAnswers() // the start's own calls are answered first: the token runs out while the app is open
        server.expireTokens(me)
        val loggedOut = LoggedOut().also { EventBus.getDefault().register(it) }
        tap(main.findViewById(R.id.ll_circle))
        val circle = main.supportFragmentManager.fragments.filterIsInstance<FragmentCircle>().single()
        tap(circle.mBinding.tab4)
        idleUntil { loggedOut.count > 0 }
        idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "请先登录" }
        val end = System.nanoTime() + 1_500_000_000
        while (System.nanoTime() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) }
        assertEquals(1, loggedOut.count)
        assertFalse(DataTools.idBoolean)
        EventBus.getDefault().unregister(loggedOut)
    }

    // ---- helpers ----

    /** The app's main screen as the launcher opens it; with a stored login its IM login lands. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Signs in the way a logged-out user does from the mine tab: the avatar opens the login gate, "other login" the
     * password screen, where the phone and password are typed and the terms ticked. Returns the user id.
     */
    private fun signIn(main: MainActivity, phone: String, password: String): Long {
        tap(main.findViewById(R.id.ll_mine))
        tap(main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().requireView().findViewById(R.id.user_img))
        val speed = open<SpeedLoginActivity>(nextStarted())
        tap(speed.findViewById(R.id.other_login))
        val pwd = open<PwdActivity>(nextStarted())
        pwd.findViewById<EditText>(R.id.floor1_phone).setText(phone)
        pwd.findViewById<EditText>(R.id.floor1_code).setText(password)
        tap(pwd.findViewById(R.id.check_box))
        tap(pwd.findViewById(R.id.phone_login))
        idleUntil { pwd.isFinishing && DataTools.idBoolean }
        settle() // the sign-in's event and the IM login land
        return DataTools.id
    }

    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun nextStarted(): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    private fun chatWith(cls: Class<*>, coach: Long) = Intent(app, cls).putExtra("coachUserId", coach.toString())

    /** A coach logged in to the IM on its own phone. */
    private inner class Coach(val id: Long, val name: String) {
        val zim: ZIM = ZIM.create(ZIMAppConfig(), app).apply { login(ZIMUserInfo(id.toString(), name), "", null) }.also { settle() }

        /** A chat message as a coach's app sends it (msgType "0" text, "2" video invite). */
        fun send(to: Long, text: String, msgType: String = "0") {
            val extended = JSONObject().put("msgType", msgType).put("name", name).put("userId", id.toString())
            zim.sendMessage(ZIMTextMessage(text).apply { extendedData = extended.toString() }, to.toString(), ZIMConversationType.PEER, ZIMMessageSendConfig(), null)
            settle()
        }

        fun destroy() = zim.destroy()
    }

    private fun imUser(id: Long, name: String) = Coach(id, name)

    /** The invite dialog showing [text]. */
    private fun invite(text: String): android.app.Dialog {
        until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.content)?.text?.toString() == text } == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun shownList(circle: FragmentCircle): FragmentCircleRV {
        until { circle.childFragmentManager.fragments.any { it is FragmentCircleRV && it.isAdded && !it.isHidden && it.view != null } }
        return circle.childFragmentManager.fragments.filterIsInstance<FragmentCircleRV>().first { it.isAdded && !it.isHidden && it.view != null }
    }

    private fun items(rv: FragmentCircleRV): List<CircleItem> = (rv.mBinding.list.adapter as CircleAdapter).items
}
