package com.renvaro.coaching.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.OpenidModel
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.ui.login.FirstGuideActivity
import com.renvaro.coaching.ui.login.OtherPhoneActivity
import com.renvaro.coaching.ui.login.PwdActivity
import com.renvaro.coaching.ui.login.SpeedLoginActivity
import com.renvaro.coaching.ui.login.ThreePartiesActivity
import com.renvaro.coaching.ui.main.FragmentHome
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.StartupPageActivity
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.widget.dialogactivity.adapter.FollowAdapter
import com.renvaro.coaching.widget.dialogactivity.center.CenterRefreshTokenDialog
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Log in, register, keep the login alive, against the stand-in server. */
class LoginJobsTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    private val started = mutableListOf<Intent>()

    @Before
    fun freshProcess() {
        // A new app process starts with no activities and no notice shown (both live in statics).
        ActivityCache.getInstance().getStack()?.clear()
        CenterRefreshTokenDialog.showDialog = false
        System.clearProperty("coaching.phone")
    }

    @After
    fun closeScreens() {
        System.clearProperty("coaching.phone")
        controllers.asReversed().forEach { c ->
            runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() }
        }
    }

    /** One-tap login with the carrier number from the login gate; without a number it fails quietly. */
    @Test
    fun oneTapLoginSignsInWithTheCarrierNumber() {
        val splash = open(StartupPageActivity::class.java)
        tap(dialog().findViewById<View>(R.id.tv_right))                    // accept the privacy policy
        assertTrue(splash.isFinishing)
        val main = open(MainActivity::class.java, awaitStart(MainActivity::class.java))
        tap(homeView(main, R.id.user_img))                                // the profile needs a login
        val gate = awaitStart(SpeedLoginActivity::class.java)
        assertEquals(4, gate.getIntExtra("login_code", 0))
        val speed = open(SpeedLoginActivity::class.java, gate)

        click(speed, R.id.phone_login)                                     // terms not ticked: agreeing goes on
        tap(dialog().findViewById<View>(R.id.sure))
        assertTrue(speed.findViewById<CompoundButton>(R.id.check_box).isChecked)
        settle()                                                           // no SIM number: nothing happens
        assertFalse(DataTools.idBoolean)
        assertFalse(startedAny(MainActivity::class.java))

        System.setProperty("coaching.phone", "13800000002")
        click(speed, R.id.phone_login)
        awaitStart(MainActivity::class.java)
        idleUntil { speed.isFinishing }
        assertEquals(10002L, DataTools.id)
        assertEquals("Mia", DataTools.userName)
        assertEquals(10002L, server.userIdForToken(DataTools.token))
        idleUntil { text(main, R.id.user_name) == "Mia" }                  // back at the gate, signed in

        // The IM session is this user's: signing in as 10002 elsewhere kicks it out.
        val events = mutableListOf<ZIMConnectionEvent?>()
        SDKManager.sharedInstance()!!.setLoginStateCallback(object : SDKManager.OnLoginStateCallback {
            override fun onConnectionStateChanged(zim: ZIM?, state: ZIMConnectionState?, event: ZIMConnectionEvent?, extendedData: JSONObject?) {
                events += event
            }
        })
        ZIM.create(ZIMAppConfig(), app).login(ZIMUserInfo("10002", "Mia"), "", null)
        idleUntil { ZIMConnectionEvent.KICKED_OUT in events }
    }

    /** SMS-code login on OtherPhoneActivity; a wrong code is refused; a new number gets an account and the questionnaire. */
    @Test
    fun smsCodeLoginRegistersANewNumber() {
        val speed = open(SpeedLoginActivity::class.java)
        click(speed, R.id.other_phone_login)
        val other = open(OtherPhoneActivity::class.java, awaitStart(OtherPhoneActivity::class.java))
        click(other, R.id.get_code)                                        // no number typed
        assertEquals(other.getString(R.string.txt_153), dialogText())
        val phone = "13811112222"
        type(other, R.id.phone, phone)
        click(other, R.id.get_code)
        idleUntil { !other.findViewById<View>(R.id.get_code).isEnabled }  // sent: the countdown runs
        val code = server.lastSmsCode(phone)!!
        tick(other)
        type(other, R.id.code, if (code == "000000") "111111" else "000000")
        click(other, R.id.phone_login)
        idleUntil { toast() == "验证码错误" }
        assertEquals(0L, server.userIdByPhone(phone))

        type(other, R.id.code, code)
        click(other, R.id.phone_login)
        awaitStart(FirstGuideActivity::class.java)
        val uid = server.userIdByPhone(phone)
        assertTrue(uid > 0)
        assertEquals(uid, DataTools.id)
        assertEquals(phone, DataTools.phone)
        assertEquals(uid, server.userIdForToken(DataTools.token))
        assertEquals("2", ACache.get(app).getAsString("isWriteRegisterQuestionnaire"))
        idleUntil { other.isFinishing }
    }

    /** Password login and the login gate: a logged-out tap on the avatar opens the login; a password login brings the user back signed in. */
    @Test
    fun passwordLoginFromTheGateReturnsSignedIn() {
        val main = open(MainActivity::class.java)
        tap(homeView(main, R.id.user_img))
        val speed = open(SpeedLoginActivity::class.java, awaitStart(SpeedLoginActivity::class.java))
        click(speed, R.id.other_login)
        val pwd = open(PwdActivity::class.java, awaitStart(PwdActivity::class.java))
        type(pwd, R.id.floor1_phone, "13800000001")
        type(pwd, R.id.floor1_code, "654321")
        tick(pwd)
        click(pwd, R.id.phone_login)
        idleUntil { toast() == "账号或密码错误" }
        assertFalse(DataTools.idBoolean)

        type(pwd, R.id.floor1_code, "123456")
        click(pwd, R.id.phone_login)
        idleUntil { pwd.isFinishing && speed.isFinishing }
        assertEquals(10001L, DataTools.id)
        assertEquals(10001L, server.userIdForToken(DataTools.token))
        idleUntil { text(main, R.id.user_name) == "小林" }
        tap(homeView(main, R.id.user_img))                                 // signed in: the gate lets through
        awaitStart(MinePersonalActivity::class.java)
    }

    /** The password screen checks its input before sending; with the terms unticked, agreeing sends the login. */
    @Test
    fun passwordScreenChecksInputAndTheTerms() {
        val pwd = open(PwdActivity::class.java)
        type(pwd, R.id.floor1_phone, "12345")
        click(pwd, R.id.phone_login)
        assertEquals(pwd.getString(R.string.txt_154), dialogText())
        type(pwd, R.id.floor1_phone, "13800000001")
        type(pwd, R.id.floor1_code, "12345")
        click(pwd, R.id.phone_login)
        assertEquals(pwd.getString(R.string.txt_282), dialogText())
        type(pwd, R.id.floor1_code, "12345678901234567")
        click(pwd, R.id.phone_login)
        assertEquals(pwd.getString(R.string.txt_283), dialogText())
        type(pwd, R.id.floor1_code, "123456")
        click(pwd, R.id.phone_login)                                       // terms not ticked
        assertFalse(DataTools.idBoolean)
        tap(dialog().findViewById<View>(R.id.sure))
        idleUntil { pwd.isFinishing }
        assertEquals(10001L, DataTools.id)
    }

    /** QQ and WeChat on the three login screens: after the terms and the confirmation, the missing client app is reported. */
    @Test
    fun qqAndWechatLoginReportTheMissingApps() {
        val speed = open(SpeedLoginActivity::class.java)
        click(speed, R.id.qq_login)                                        // terms first, then the confirmation
        tap(dialog().findViewById<View>(R.id.sure))
        tap(dialog().findViewById<View>(R.id.sure))
        assertEquals(speed.getString(R.string.word_89), dialogText())

        val pwd = open(PwdActivity::class.java)
        tick(pwd)
        click(pwd, R.id.wechat_login)
        tap(dialog().findViewById<View>(R.id.sure))
        assertEquals(pwd.getString(R.string.word_90), dialogText())

        val other = open(OtherPhoneActivity::class.java)
        tick(other)
        click(other, R.id.qq_login)
        tap(dialog().findViewById<View>(R.id.sure))
        assertEquals(other.getString(R.string.word_89), dialogText())
        settle()
        assertFalse(DataTools.idBoolean)
        assertFalse(startedAny(ThreePartiesActivity::class.java))
        listOf(other, pwd, speed).forEach { tap(backOf(it)); assertTrue(it.isFinishing) }
    }

    /** An openid the server doesn't know binds a phone with a type-4 SMS code; the account then signs in directly. */
    @Test
    fun newThirdPartyAccountBindsAPhone() {
        val speed = open(SpeedLoginActivity::class.java)
        val openId = "wx-openid-a7-" + System.nanoTime()
        EventBus.getDefault().post(OpenidModel(15, openId))               // the sign-in callback hands over the openid
        val bind = awaitStart(ThreePartiesActivity::class.java)
        assertEquals(openId, bind.getStringExtra("openId"))
        assertEquals("1", bind.getStringExtra("type"))
        val three = open(ThreePartiesActivity::class.java, bind)
        type(three, R.id.phone, "1380000")
        click(three, R.id.get_code)
        assertEquals(three.getString(R.string.txt_154), dialogText())
        val phone = "13800000001"
        type(three, R.id.phone, phone)
        click(three, R.id.get_code)
        idleUntil { !three.findViewById<View>(R.id.get_code).isEnabled }
        type(three, R.id.code, server.lastSmsCode(phone)!!)
        click(three, R.id.nowBind)                                         // terms not ticked: agreeing binds
        tap(dialog().findViewById<View>(R.id.sure))
        idleUntil { three.isFinishing && speed.isFinishing }
        assertEquals(10001L, DataTools.id)
        assertTrue(server.boundOpenId(phone, openId, 1))

        DataTools.clearLoginInfo()
        open(SpeedLoginActivity::class.java)
        EventBus.getDefault().post(OpenidModel(15, openId))
        awaitStart(MainActivity::class.java)
        assertEquals(10001L, DataTools.id)
    }

    /** After a first login MainActivity opens the questionnaire; the answers are saved and it is not shown again. */
    @Test
    fun firstLoginFillsInTheQuestionnaire() {
        val uid = signInNew("13833334444")
        open(MainActivity::class.java)
        val guide = open(FirstGuideActivity::class.java, awaitStart(FirstGuideActivity::class.java))
        click(guide, R.id.phone_login)
        idleUntil { text(guide, R.id.tv1) == "你的年龄段是？" }
        click(guide, R.id.next)                                            // nothing chosen yet
        assertEquals(guide.getString(R.string.word_216), toast())
        choose(guide, 1)                                                   // 18-25岁
        click(guide, R.id.next)
        assertEquals("你是从哪里知道我们的？", text(guide, R.id.tv1))
        choose(guide, 3)                                                   // 其他: say what in the dialog
        val edit = dialog()
        edit.findViewById<EditText>(R.id.consult_content).setText("播客")
        tap(edit.findViewById<View>(R.id.commit))
        click(guide, R.id.next)
        assertEquals("你更喜欢哪种方式？", text(guide, R.id.tv1))
        choose(guide, 0)
        click(guide, R.id.next)
        assertEquals("你希望在这里获得什么帮助？", text(guide, R.id.tv1))
        choose(guide, 1)
        click(guide, R.id.next)
        type(guide, R.id.content, "想学会在睡前放松")
        click(guide, R.id.commit)
        idleUntil { server.registerAnswers(uid) != null }
        val saved = JsonParser.parseString(server.registerAnswers(uid)).asJsonObject
        assertEquals(listOf("18-25", "播客", "视频咨询", "改善关系", "想学会在睡前放松"),
            listOf("one", "two", "three", "four", "suggest").map { saved[it].asString })
        assertEquals("1", ACache.get(app).getAsString("isWriteRegisterQuestionnaire"))
        assertEquals(guide.getString(R.string.word_92), text(guide, R.id.tv1))
        click(guide, R.id.phone_login)
        assertTrue(guide.isFinishing)

        open(MainActivity::class.java)
        settle()
        assertFalse(startedAny(FirstGuideActivity::class.java))
    }

    /** The token runs out while the user follows someone: it is refreshed through user/token and the follow retried. */
    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        signIn("13800000001", "123456")
        val old = DataTools.token
        val list = openRecommendedUsers()
        val targetId = rowUser(list, 0)
        landAnswers() // the list's own calls are answered before the token runs out
        server.expireTokens(10001)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { server.holds("follow", "10001:$targetId") }
        assertNotEquals(old, DataTools.token)
        assertEquals(10001L, server.userIdForToken(DataTools.token))
        idleUntil { layout(list); rowButton(list, 0) == app.getString(R.string.txt_71) }
    }

    /** A login-banned account only gets the ban notice (through PwdActivity's code tab); nothing is stored. */
    @Test
    fun bannedAccountOnlyGetsTheNotice() {
        val phone = "13855556666"
        val banned = registerElsewhere(phone)
        server.setBans(banned, 1, 2)
        val pwd = open(PwdActivity::class.java)
        click(pwd, R.id.verification_login)
        type(pwd, R.id.floor2_phone, phone)
        click(pwd, R.id.get_code)
        idleUntil { !pwd.findViewById<View>(R.id.get_code).isEnabled }
        type(pwd, R.id.floor2_code, "123")
        tick(pwd)
        click(pwd, R.id.phone_login)
        assertEquals(pwd.getString(R.string.txt_284), dialogText())
        type(pwd, R.id.floor2_code, server.lastSmsCode(phone)!!)
        click(pwd, R.id.phone_login)
        idleUntil { ShadowDialog.getLatestDialog() is CenterRefreshTokenDialog }
        assertEquals(pwd.getString(R.string.word_110), dialogText())
        assertFalse(DataTools.idBoolean)
        assertFalse(pwd.isFinishing)
    }

    /** A second login of the same user elsewhere kicks this one out to SpeedLoginActivity. */
    @Test
    fun secondLoginElsewhereKicksTheUserOut() {
        signIn("13800000001", "123456")
        open(MainActivity::class.java)
        settle(300)                                                        // the IM login lands
        ZIM.create(ZIMAppConfig(), app).login(ZIMUserInfo("10001", "小林"), "", null)
        val login = awaitStart(SpeedLoginActivity::class.java)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("User kicked out", toast())
    }

    // ---- the user's hands and eyes ----

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    private fun drain() {
        while (true) started += shadowOf(app).nextStartedActivity ?: break
    }

    private fun startedAny(cls: Class<*>): Boolean {
        drain()
        return started.any { it.component?.className == cls.name }
    }

    private fun awaitStart(cls: Class<*>): Intent {
        idleUntil { startedAny(cls) }
        return started.first { it.component?.className == cls.name }.also { started.remove(it) }
    }

    private fun settle(ms: Long = 800) {
        val end = System.nanoTime() + ms * 1_000_000
        while (System.nanoTime() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun click(a: Activity, id: Int) = tap(a.findViewById(id))

    /** A view of the home tab (other tabs hold views of the same id). */
    private fun homeView(main: MainActivity, id: Int): View =
        main.supportFragmentManager.fragments.filterIsInstance<FragmentHome>().single().requireView().findViewById(id)

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun tick(a: Activity) { a.findViewById<CompoundButton>(R.id.check_box).let { if (!it.isChecked) tap(it) } }
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun dialogText() = dialog().findViewById<TextView>(R.id.tv_describe).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun layout(list: RecyclerView) {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1080), spec(2200))
        list.layout(0, 0, 1080, 2200)
    }

    /** Taps the answer row at [position] on the questionnaire page shown. */
    private fun choose(guide: FirstGuideActivity, position: Int) {
        val list = guide.findViewById<RecyclerView>(R.id.experience_list)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.experience))
    }

    /** From MainActivity: the circle tab, its "add friends" page, then "+": the recommended users' list. */
    private fun openRecommendedUsers(): RecyclerView {
        val main = open(MainActivity::class.java)
        click(main, R.id.ll_circle)
        listOf(R.id.tab4, R.id.circle_icon_add).forEach { tap(main.findViewById(it)) }
        idleUntil { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recommend_list)?.adapter?.itemCount ?: 0) > 0 }
        return dialog().findViewById<RecyclerView>(R.id.recommend_list).also { layout(it) }
    }

    private fun rowUser(list: RecyclerView, i: Int) = (list.adapter as FollowAdapter).items[i].userId

    private fun rowButton(list: RecyclerView, i: Int) =
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.collection).text.toString()

    // ---- preconditions: sign-ins at the stand-in server ----

    /** Signed in with a password, stored as the app stores a login (with its login time, which the refresh sends). */
    private fun signIn(phone: String, password: String): Long {
        val bean = loginAs(phone, password)
        DataTools.lastLoginTime = bean.lastLoginTime
        return bean.showUid
    }

    /** A new account signed in by SMS code and stored as the app stores a first login (questionnaire not filled in). */
    private fun signInNew(number: String): Long {
        val d = smsLogin(number)
        DataTools.getInstance().setUserInfo(UserLoginData().apply {
            userId = d["showUid"].asLong; token = d["token"].asString; userName = d["appName"].asString
            phone = d["appPhone"].asString; lastLoginTime = d["lastLoginTime"].asLong; isWriteRegisterQuestionnaire = 2
        })
        ACache.get(app).put("isWriteRegisterQuestionnaire", "2")
        return d["showUid"].asLong
    }

    /** A new account made on another phone; nothing is stored here. */
    private fun registerElsewhere(phone: String): Long = smsLogin(phone)["showUid"].asLong

    private fun smsLogin(phone: String): JsonObject {
        post("user/sendSms", """{"uPhone":"$phone","type":2}""")
        return post("user/smsLogin", """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""")["data"].asJsonObject
    }

    private fun post(path: String, body: String): JsonObject {
        val request = Request.Builder().url(server.url() + "cgy/app/" + path)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }
}
