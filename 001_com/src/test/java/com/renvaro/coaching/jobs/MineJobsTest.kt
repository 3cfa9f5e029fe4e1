package com.renvaro.coaching.jobs

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.common.UserLoginData
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.net.ConstUrl
import com.renvaro.coaching.net.DataTools
import com.renvaro.coaching.theme.FileUtils
import com.renvaro.coaching.theme.SkinOptionFactory
import com.renvaro.coaching.ui.circle.ArticleDetailActivity
import com.renvaro.coaching.ui.login.PwdActivity
import com.renvaro.coaching.ui.main.FragmentMine
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.WebActivity
import com.renvaro.coaching.ui.mine.MineFaqActivity
import com.renvaro.coaching.ui.mine.MineFaqFeedbackActivity
import com.renvaro.coaching.ui.mine.MinePersonalActivity
import com.renvaro.coaching.ui.mine.MinePersonalNickActivity
import com.renvaro.coaching.ui.mine.MinePersonalPhoneActivity
import com.renvaro.coaching.ui.mine.MineSettingAboutUsActivity
import com.renvaro.coaching.ui.mine.MineSettingAboutUsRelationActivity
import com.renvaro.coaching.ui.mine.MineSettingActivity
import com.renvaro.coaching.ui.mine.MineSettingBlackActivity
import com.renvaro.coaching.ui.mine.MineSettingChangePwdActivity
import com.renvaro.coaching.ui.mine.MineSettingCloseAccountActivity
import com.renvaro.coaching.ui.mine.MineSettingCloseAccountEndActivity
import com.renvaro.coaching.ui.mine.MineSettingFontActivity
import com.renvaro.coaching.ui.mine.MineSettingPrivacyActivity
import com.renvaro.coaching.ui.mine.MineSettingShieldActivity
import com.renvaro.coaching.ui.mine.fragment.FragmentBlockUser
import com.renvaro.coaching.ui.mine.fragment.FragmentFoldQA
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.alee.component.skin.executor.SkinElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Mine, settings, sharing and the night skin, against the stand-in server. */
class MineJobsTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun freshProcess() {
        ActivityCache.getInstance().getStack()?.clear()
    }

    @After
    fun closeScreens() {
        controllers.asReversed().forEach { c ->
            runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() }
        }
    }

    /** The mine tab shows the signed-in user's level, fans, following, likes and moods from the server. */
    @Test
    fun mineTabShowsMyProfileSummary() {
        val me = newUser("13866600001")
        post("user/followUser", "$me", loginAs("13800000002", "abc12345").token)  // Mia follows me
        storeLogin(me, "13866600001")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        idleUntil { text(main, R.id.fans_num) == "1" }
        assertEquals(String.format(main.getString(R.string.data_7), me), text(main, R.id.user_id))
        assertEquals("0", text(main, R.id.follow_num))
        assertEquals("0", text(main, R.id.mood_num))
        assertEquals(1, DataTools.getInstance().userInfo!!.userFans)
    }

    /** Night skin: switching from the mine tab loads the pack built from 002_black; registered views take its resources, its description is read. */
    @Test
    fun nightSkinReskinsRegisteredViews() {
        assertTrue(File(FileUtils.getNightPath()).length() > 0)             // App copied the pack out at start
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().first()
        val icon = ImageView(main)
        val top = View(main)
        val label = TextView(main)
        mine.addEnabledThemeSkinView(icon, SkinElement("src", R.drawable.ic_clear))
        mine.addEnabledThemeSkinView(top, SkinElement("background", R.drawable.home_top_bg))
        mine.addEnabledThemeSkinView(label, SkinElement("text", R.string.description))
        val day = icon.drawable.intrinsicWidth
        assertEquals(-1, top.background.intrinsicWidth)                    // the app's plain shape
        ShadowLog.clear()
        mine.setupTheme(SkinOptionFactory.MODE_BLACK)
        idleUntil { ShadowLog.getLogsForTag("TAG").any { it.msg == "targetString Night skin" } }
        assertEquals(day / 2, icon.drawable.intrinsicWidth)                 // the pack's 24 px icon, not the app's 48 px
        assertEquals(2 * top.background.intrinsicHeight, top.background.intrinsicWidth)  // the pack's 48x24 png
        assertEquals("Night skin", label.text.toString())
        mine.setupTheme(SkinOptionFactory.MODE_WHITE)
        idleUntil { ShadowLog.getLogsForTag("TAG").any { it.msg == "targetString Day skin" } }  // read from the app's own apk
        assertEquals(day, icon.drawable.intrinsicWidth)
        assertEquals(-1, top.background.intrinsicWidth)
        assertEquals(main.getString(R.string.description), label.text.toString())
    }

    /** The avatar opens my profile; an empty nickname is refused, a new one and a new sex and education are saved. */
    @Test
    fun editMyNicknameAndProfile() {
        val me = signInNew("13866600002")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        frames()
        tap(main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().requireView().findViewById(R.id.user_img))  // home has one too
        val personal = open(MinePersonalActivity::class.java, awaitStart(MinePersonalActivity::class.java))
        click(personal, R.id.mine_check_nick)
        val nickIntent = awaitStart(MinePersonalNickActivity::class.java)
        val nick = open(MinePersonalNickActivity::class.java, nickIntent)
        type(nick, R.id.input_nick, "")
        click(nick, R.id.commit_nick)
        assertEquals(nick.getString(R.string.txt_150), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        type(nick, R.id.input_nick, "晨光")
        click(nick, R.id.commit_nick)
        idleUntil { nick.isFinishing }
        assertEquals("晨光", me()["appName"].asString)
        shadowOf(personal).receiveResult(nickIntent, 21, shadowOf(nick).resultIntent)
        assertTrue("晨光" in texts(personal.window.decorView))

        choose(personal, R.id.mine_check_sex, 1)                           // 女
        choose(personal, R.id.mine_check_education, 4)                     // 大学
        @Suppress("DEPRECATION") personal.onBackPressed()
        idleUntil { personal.isFinishing }
        assertEquals(2, me()["sex"].asInt)
        assertEquals(4, me()["education"].asInt)
        assertEquals(2, DataTools.sex)
        assertEquals(me, DataTools.id)
    }

    /** After a sign-in by password, my profile shows my job by its name and my city. */
    @Test
    fun profileShowsJobAndCityAfterASignIn() {
        val pwd = open(PwdActivity::class.java)
        type(pwd, R.id.floor1_phone, "13800000001")
        type(pwd, R.id.floor1_code, "123456")
        click(pwd, R.id.check_box)
        click(pwd, R.id.phone_login)
        idleUntil { pwd.isFinishing }
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        frames()
        tap(main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().requireView().findViewById(R.id.user_img))
        val personal = open(MinePersonalActivity::class.java, awaitStart(MinePersonalActivity::class.java))
        fun row(id: Int) = personal.findViewById<View>(id).findViewById<TextView>(R.id.tv2).text.toString()
        assertEquals("工程师", row(R.id.mine_check_job))
        assertEquals("上海市上海市徐汇区", row(R.id.mine_check_location))
    }

    /** A default avatar picked in my profile's avatar choices shows as my profile picture. */
    @Test
    fun pickADefaultAvatar() {
        signInNew("13866600013")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        frames()
        tap(main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().requireView().findViewById(R.id.user_img))
        val personal = open(MinePersonalActivity::class.java, awaitStart(MinePersonalActivity::class.java))
        click(personal, R.id.mine_check_icon)
        tapInDialog(R.id.feedback1)                                        // choose a default avatar
        val avatar = row(dialog().findViewById(R.id.selected_img), 2).findViewById<ImageView>(R.id.image)
        idleUntil { frames(); avatar.drawable != null }                    // the grid's pictures load first
        tap(avatar)
        tapInDialog(R.id.commit_icon)
        val picture = personal.findViewById<ImageView>(R.id.user_img)
        val third = (app.getDrawable(R.drawable.icon_sys_avatar_3) as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        idleUntil { frames(); (picture.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == third }
    }

    /** Changing the phone needs both codes; a wrong new code changes nothing, the right ones move the account. */
    @Test
    fun changeMyPhoneNumberWithBothCodes() {
        val me = signInNew("13866600003")
        val personal = open(MinePersonalActivity::class.java)
        click(personal, R.id.mine_check_phone)
        val phone = open(MinePersonalPhoneActivity::class.java, awaitStart(MinePersonalPhoneActivity::class.java))
        click(phone, R.id.change_phone)                                    // no codes typed
        assertEquals(phone.getString(R.string.txt_155), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        val loginCode = server.lastSmsCode("13866600003")
        click(phone, R.id.get_old_phone_code)
        val oldCode = awaitCode("13866600003", loginCode)
        type(phone, R.id.new_phone, "13866600033")
        click(phone, R.id.get_new_phone_code)
        val newCode = awaitCode("13866600033", null)
        type(phone, R.id.old_code, oldCode)
        type(phone, R.id.new_code, if (newCode == "000000") "111111" else "000000")
        click(phone, R.id.change_phone)
        idleUntil { toast() != null }
        assertEquals(me, server.userIdByPhone("13866600003"))

        type(phone, R.id.new_code, newCode)
        click(phone, R.id.change_phone)
        idleUntil { phone.isFinishing }
        assertEquals(me, server.userIdByPhone("13866600033"))
        assertEquals(0L, server.userIdByPhone("13866600003"))
        assertEquals("13866600033", DataTools.phone)
    }

    /** Settings → privacy → change password: mismatched confirmation is refused; with the SMS code the new password signs in. */
    @Test
    fun changeMyPasswordWithAnSmsCode() {
        signInNew("13866600004")
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.privacy_security)
        val privacy = open(MineSettingPrivacyActivity::class.java, awaitStart(MineSettingPrivacyActivity::class.java))
        click(privacy, R.id.privacy_change_pwd)
        val pwd = open(MineSettingChangePwdActivity::class.java, awaitStart(MineSettingChangePwdActivity::class.java))
        type(pwd, R.id.user_phone, "13866600004")
        val loginCode = server.lastSmsCode("13866600004")
        click(pwd, R.id.get_phone_code)
        type(pwd, R.id.auth_codeE, awaitCode("13866600004", loginCode))
        idleUntil { !pwd.findViewById<View>(R.id.get_phone_code).isEnabled }
        type(pwd, R.id.new_pwd, "river2026")
        type(pwd, R.id.confirm_pwd, "river2027")
        click(pwd, R.id.commit_pwd)
        assertEquals(pwd.getString(R.string.txt_285), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        type(pwd, R.id.confirm_pwd, "river2026")
        click(pwd, R.id.commit_pwd)
        idleUntil { pwd.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals(0, passwordLogin("13866600004", "river2026")["code"].asInt)
    }

    /** My blacklist lists the users I blocked; removing one unblocks it on the server. */
    @Test
    fun unblockAUserFromMyBlacklist() {
        signInNew("13866600005")
        post("user/blockUser", """{"blockShowUserId":10001,"type":2}""", token)
        post("user/blockUser", """{"blockShowUserId":10002,"type":2}""", token)
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.black_manager)
        val black = open(MineSettingBlackActivity::class.java, awaitStart(MineSettingBlackActivity::class.java))
        val list = black.supportFragmentManager.fragments.filterIsInstance<FragmentBlockUser>().first().requireView()
            .findViewById<RecyclerView>(R.id.list)
        idleUntil { list.adapter!!.itemCount == 2 }
        val names = (0..1).map { row(list, it).findViewById<TextView>(R.id.black_name).text.toString() }
        assertEquals(listOf("小林", "Mia"), names)
        tap(row(list, 0).findViewById(R.id.black_remove))
        idleUntil { toast() == black.getString(R.string.word_154) }
        assertEquals(1, list.adapter!!.itemCount)
        val left = get("userBlock/getUserBlockList?type=2&pageIndex=1")["data"].asJsonObject["list"].asJsonArray
        assertEquals(listOf(10002L), left.map { it.asJsonObject["showUid"].asLong })
        tap(backOf(black))
        assertTrue(black.isFinishing)
    }

    /** Settings → log out → confirm: the token is ended on the server, the login cleared, the mine tab shows logged out. */
    @Test
    fun logOutFromSettings() {
        val me = signInNew("13866600006")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        click(main, R.id.sys_setting)
        val settings = open(MineSettingActivity::class.java, awaitStart(MineSettingActivity::class.java))
        click(settings, R.id.logOut)
        tapInDialog(R.id.close_cancel)                                     // changed my mind
        assertEquals(me, server.userIdForToken(token))
        click(settings, R.id.logOut)
        tapInDialog(R.id.close_choose)
        idleUntil { settings.isFinishing }
        assertEquals(0L, server.userIdForToken(token))
        assertFalse(DataTools.idBoolean)
        assertEquals(main.getString(R.string.txt_28), text(main, R.id.user_name))
    }

    /** Close my account: the tip dialog's two steps, the code to my phone; a wrong code keeps the account, the right one removes it. */
    @Test
    fun closeMyAccountWithACode() {
        val me = signInNew("13866600007")
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.close_account)
        val close = open(MineSettingCloseAccountActivity::class.java, awaitStart(MineSettingCloseAccountActivity::class.java))
        click(close, R.id.close_account)
        tapInDialog(R.id.close_choose)                                     // step two of the tip
        tapInDialog(R.id.close_sure)
        val end = open(MineSettingCloseAccountEndActivity::class.java, awaitStart(MineSettingCloseAccountEndActivity::class.java))
        val loginCode = server.lastSmsCode("13866600007")
        click(end, R.id.get_phone_code)
        val code = awaitCode("13866600007", loginCode)
        type(end, R.id.close_code, if (code == "000000") "111111" else "000000")
        click(end, R.id.close_account)
        idleUntil { toast() != null }
        assertEquals(me, server.userIdByPhone("13866600007"))
        type(end, R.id.close_code, code)
        click(end, R.id.close_account)
        idleUntil { end.isFinishing }
        assertEquals(0L, server.userIdByPhone("13866600007"))
        assertFalse(DataTools.idBoolean)
    }

    /** Sharing the app from the mine tab claims a coupon once; a second claim is refused. */
    @Test
    fun shareTheAppClaimsACouponOnce() {
        signInNew("13866600008")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        click(main, R.id.mine_icon_share)
        idleUntil { toast() == "分享成功，优惠券已发放到您的账户" }
        assertEquals(1, get("coupon/getUserCouponList?pageIndex=1")["data"].asJsonObject["list"].asJsonArray.size())
        click(main, R.id.mine_icon_share)
        idleUntil { toast() == "您已领取过该优惠券" }
        assertEquals(1, get("coupon/getUserCouponList?pageIndex=1")["data"].asJsonObject["list"].asJsonArray.size())
    }

    /** An article reposted into my circle feed with my words counts a share; WeChat is not installed here, so it posts nothing. */
    @Test
    fun repostAnArticleIntoMyFeed() {
        signInNew("13866600009")
        val article = open(ArticleDetailActivity::class.java, Intent(app, ArticleDetailActivity::class.java).putExtra("uuid", 3L))
        idleUntil { text(article, R.id.title) == "给自己一份成长清单" }
        val shares = server.shares("article", 3)
        click(article, R.id.share_num)
        tapInDialog(R.id.dynamic)
        dialog().findViewById<EditText>(R.id.share_edit).setText("值得一读")
        tapInDialog(R.id.sure)
        idleUntil { toast() == article.getString(R.string.data_43, article.getString(R.string.txt_21)) }
        assertEquals(shares + 1, server.shares("article", 3))
        val mine = get("appDynamic/getMyDynamic?pageIndex=1")["data"].asJsonObject["list"].asJsonArray
        assertEquals(listOf("值得一读"), mine.map { it.asJsonObject["content"].asString })

        click(article, R.id.share_num)
        tapInDialog(R.id.wechat)
        tapInDialog(R.id.sure)
        idleUntil { true }
        assertEquals(shares + 1, server.shares("article", 3))
    }

    /** A tap half-way along the bar (one step up of the 0.9-1.2 range) is stored and, on leaving, announced once (LoginEvent 11 makes MainActivity recreate). */
    @Test
    fun changeTheTextSize() {
        signInNew("13866600010")
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.font_size)
        val font = open(MineSettingFontActivity::class.java, awaitStart(MineSettingFontActivity::class.java))
        val bar = font.findViewById<SeekBar>(R.id.sb_font)
        assertEquals(2, bar.progress)                                      // scale 1.0
        tap(bar)                                                           // the middle of the bar
        assertEquals(3, bar.progress)
        assertEquals("1.05", ACache.get(app).getAsString("fontScale"))
        assertTrue(GlobalVariable.sysSetting().needChange)
        @Suppress("DEPRECATION") font.onBackPressed()                      // leaving posts LoginEvent(11) once
        assertFalse(GlobalVariable.sysSetting().needChange)
        GlobalVariable.sysSetting().fontScale = 1f                          // the setting is process-wide: back to normal
        assertTrue(font.isFinishing)
    }

    /** The help centre lists the question types, each opening its page, and the common questions; the service QR opens from the mine tab and the FAQ. */
    @Test
    fun helpCentreAndServiceQrCode() {
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        click(main, R.id.service_tel)
        assertEquals(main.getString(R.string.txt_298), dialog().findViewById<TextView>(R.id.info).text.toString())
        tapInDialog(R.id.close)
        assertFalse(dialog().isShowing)
        click(main, R.id.help_center)
        val faq = open(MineFaqActivity::class.java, awaitStart(MineFaqActivity::class.java))
        val types = faq.findViewById<RecyclerView>(R.id.r_faq_type)
        assertEquals(6, types.adapter!!.itemCount)
        tap(row(types, 1).findViewById(R.id.txt_more))
        assertEquals(ConstUrl.CONSULT, awaitStart(WebActivity::class.java).getStringExtra("url"))
        val questions = faq.findViewById<RecyclerView>(R.id.r_faq_question)       // the common questions: 3, then all 5
        tap(row(questions, 2).findViewById(R.id.more))
        idleUntil { questions.adapter!!.itemCount == 5 }
        click(faq, R.id.mine_faq_service)
        assertEquals(faq.getString(R.string.txt_298), dialog().findViewById<TextView>(R.id.info).text.toString())
    }

    /** Q&A I folded ("not interested") are listed under hidden content; a tap unhides one on the server. */
    @Test
    fun unhideAFoldedQuestion() {
        signInNew("13866600011")
        post("feedBack/saveFeedback", """{"relationshipId":2,"type":1,"feedbackType":1}""", token)
        post("feedBack/saveFeedback", """{"relationshipId":3,"type":1,"feedbackType":1}""", token)
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.shield_manager)
        val shield = open(MineSettingShieldActivity::class.java, awaitStart(MineSettingShieldActivity::class.java))
        val list = shield.supportFragmentManager.fragments.filterIsInstance<FragmentFoldQA>().first().requireView()
            .findViewById<RecyclerView>(R.id.list)
        idleUntil { list.adapter!!.itemCount == 2 }
        tap(row(list, 1).findViewById(R.id.remove))
        idleUntil { toast() == shield.getString(R.string.word_159) }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, get("userBlock/getUserFoldList?type=1&pageIndex=1")["data"].asJsonObject["list"].asJsonArray.size())
    }

    /** About us: version, the update check, the introduction page; contacts: the company WeChat QR, the email copied. */
    @Test
    fun aboutUsAndContacts() {
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.about_us)
        val about = open(MineSettingAboutUsActivity::class.java, awaitStart(MineSettingAboutUsActivity::class.java))
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertTrue("V$version" in texts(about.window.decorView))
        click(about, R.id.about_us_update_version)
        assertEquals(about.getString(R.string.txt_291), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        click(about, R.id.about_us_detail)
        assertEquals(ConstUrl.BRIEF, awaitStart(WebActivity::class.java).getStringExtra("url"))
        click(about, R.id.about_us_relation)
        val contact = open(MineSettingAboutUsRelationActivity::class.java, awaitStart(MineSettingAboutUsRelationActivity::class.java))
        click(contact, R.id.about_us_wx)
        assertEquals(contact.getString(R.string.txt_299), dialog().findViewById<TextView>(R.id.info).text.toString())
        tapInDialog(R.id.close)
        assertTrue(contact.getString(R.string.about_us_email_value) in texts(contact.window.decorView))
        click(contact, R.id.about_us_email)                                // tap the row: the address is copied
        val clipboard = contact.getSystemService(ClipboardManager::class.java)
        assertEquals(contact.getString(R.string.about_us_email_value), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(contact.getString(R.string.txt_297), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
    }

    /** Feedback from the FAQ needs a type; of two screenshots from the album one is deleted, a photo taken is deleted too, the other screenshot is sent and thanked for. */
    @Test
    fun sendFeedbackWithAScreenshot() {
        val me = signInNew("13866600012")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val faq = open(MineFaqActivity::class.java)
        click(faq, R.id.mine_faq_feedback)
        val fb = open(MineFaqFeedbackActivity::class.java, awaitStart(MineFaqFeedbackActivity::class.java))
        type(fb, R.id.content, "课程视频偶尔卡顿，希望能优化一下播放")
        type(fb, R.id.input_phone, "13866600012")
        click(fb, R.id.mine_faq_bottom)                                   // no type chosen
        assertEquals(fb.getString(R.string.txt_152), dialog().findViewById<TextView>(R.id.tv_describe).text.toString())
        dialog().dismiss()
        tap(row(fb.findViewById(R.id.label_list), 1))
        tap(row(fb.findViewById(R.id.selected_img), 0).findViewById(R.id.icon_add))  // the add tile
        // PictureSelector's double-tap guard keeps its last tap time in a static that outlives this test's app and clock.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
        tapInDialog(R.id.feedback2)                                        // from the album; PictureSelector hands the pictures back
        val shots = listOf("shot.png", "shot2.png", "photo.png").map { File(app.filesDir, it) }
        shots.forEach { shot -> shot.outputStream().use { android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(shots.take(2).map { shot -> com.luck.picture.lib.entity.LocalMedia.create().apply { realPath = shot.path } }))
        idleUntil { fb.imageFiles.size == 2 }
        tap(row(fb.findViewById(R.id.selected_img), 0).findViewById(R.id.close))  // the first one deleted again
        tap(row(fb.findViewById(R.id.selected_img), 1).findViewById(R.id.icon_add))
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, Long.MIN_VALUE / 2)
        tapInDialog(R.id.feedback1)                                        // a photo from the camera, deleted again
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia.create().apply { realPath = shots[2].path }))
        idleUntil { fb.imageFiles.size == 2 }
        tap(row(fb.findViewById(R.id.selected_img), 1).findViewById(R.id.close))
        click(fb, R.id.mine_faq_bottom)
        idleUntil { dialog().findViewById<TextView>(R.id.tv_describe)?.text?.toString() == fb.getString(R.string.word_172) }
        val sent = JsonParser.parseString(server.feedbacks(me).single()).asJsonObject
        assertTrue(sent.toString(), "课程视频偶尔卡顿" in sent["content"].asString)
        assertEquals(sent.toString(), 1, sent["files"].asString.split(",").filter { it.isNotBlank() }.size)
        tap(backOf(fb))
        assertTrue(fb.isFinishing)
    }

    // ---- screens ----

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get().also { idleUntil { true } }

    private fun awaitStart(cls: Class<*>): Intent {
        var found: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { found = it } != null }
        return found!!
    }

    /** A finger's tap on a view of the screen, after the screen has drawn its last changes. */
    private fun click(a: Activity, id: Int) {
        frames()
        tap(a.findViewById(id))
        idleUntil { true }
    }

    private fun tapInDialog(id: Int) {
        frames()
        tap(dialog().findViewById(id))
        idleUntil { true }
    }

    /** Lets the screens lay out and draw what changed (the frame clock runs on the looper's clock). */
    private fun frames() = repeat(3) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }

    /** Row [pos] of a list as the screen shows it. */
    private fun row(list: RecyclerView, pos: Int): View {
        idleUntil { frames(); list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun choose(a: Activity, id: Int, position: Int) {
        click(a, id)
        val d = dialog()
        d.findViewById<WheelView>(R.id.dialog_choose).setDefaultPosition(position)  // the wheel turned to the entry
        tapInDialog(R.id.sure)
    }

    /** The next SMS code sent to a phone (one other than [before]). */
    private fun awaitCode(phone: String, before: String?): String {
        idleUntil { server.lastSmsCode(phone).let { it != null && it != before } }
        return server.lastSmsCode(phone)!!
    }

    // ---- preconditions at the stand-in server ----

    /** A fresh account signed in by SMS code and stored as the app stores a login (so changes to it reach no other test). */
    private fun signInNew(phone: String): Long {
        val uid = newUser(phone)
        storeLogin(uid, phone)
        return uid
    }

    /** The signed-in user's profile as the server holds it. */
    private fun me(): JsonObject = get("user/getUserInfo")["data"].asJsonObject

    private fun passwordLogin(phone: String, password: String) =
        post("user/passwordLogin", server.encrypt("""{"uPhone":"$phone","password":"$password"}"""))

    private fun get(path: String): JsonObject {
        val request = Request.Builder().url(server.url() + "cgy/app/" + path).header("token", token).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A fresh account made by SMS code (so changes to it don't reach other tests); returns its id. */
    private fun newUser(phone: String): Long {
        post("user/sendSms", """{"uPhone":"$phone","type":2}""")
        val d = post("user/smsLogin", """{"uPhone":"$phone","code":"${server.lastSmsCode(phone)}"}""")["data"].asJsonObject
        token = d["token"].asString
        return d["showUid"].asLong
    }

    private var token = ""

    /** Stores the last new account's login as the app does after a sign-in. */
    private fun storeLogin(uid: Long, phone: String) {
        DataTools.getInstance().setUserInfo(UserLoginData().apply { userId = uid; this.token = this@MineJobsTest.token; this.phone = phone })
        ACache.get(app).put("isWriteRegisterQuestionnaire", "1")
    }

    private fun post(path: String, body: String, token: String = ""): JsonObject {
        val request = Request.Builder().url(server.url() + "cgy/app/" + path).header("token", token)
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Saving only a new education leaves the sex saved before as it is. */
    @Test
    fun changingOnlyMyEducationKeepsMySex() {
        signInNew("13866600031")
        val main = open(MainActivity::class.java)
        click(main, R.id.mine_icon)
        frames()
        val avatar = main.supportFragmentManager.fragments.filterIsInstance<FragmentMine>().single().requireView().findViewById<View>(R.id.user_img)
        tap(avatar)
        val first = open(MinePersonalActivity::class.java, awaitStart(MinePersonalActivity::class.java))
        choose(first, R.id.mine_check_sex, 1)                              // 女
        @Suppress("DEPRECATION") first.onBackPressed()
        idleUntil { first.isFinishing }
        assertEquals(2, me()["sex"].asInt)
        tap(avatar)
        val second = open(MinePersonalActivity::class.java, awaitStart(MinePersonalActivity::class.java))
        choose(second, R.id.mine_check_education, 4)                       // 大学, nothing else
        @Suppress("DEPRECATION") second.onBackPressed()
        idleUntil { second.isFinishing }
        assertEquals(4, me()["education"].asInt)
        assertEquals(2, me()["sex"].asInt)
        assertEquals(2, DataTools.sex)
    }

    /** Contacts: a tap on the phone row asks for the call permission; once it is granted the dialer opens on the number. */
    @Test
    fun callTheCompanyOnceThePhonePermissionIsGranted() {
        val settings = open(MineSettingActivity::class.java)
        click(settings, R.id.about_us)
        val about = open(MineSettingAboutUsActivity::class.java, awaitStart(MineSettingAboutUsActivity::class.java))
        click(about, R.id.about_us_relation)
        val contact = open(MineSettingAboutUsRelationActivity::class.java, awaitStart(MineSettingAboutUsRelationActivity::class.java))
        click(contact, R.id.about_us_tel)
        idleUntil { shadowOf(contact).lastRequestedPermission != null }
        val asked = shadowOf(contact).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE) // the user allows it
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        var dial: Intent? = null
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }?.also { dial = it } != null }
        assertEquals("tel:" + contact.getString(R.string.about_us_tel_value), dial!!.dataString)
    }
}
