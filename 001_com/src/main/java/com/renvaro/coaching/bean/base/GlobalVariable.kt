/*
 * Holds process-wide app state in one lazily created object: the login token, screen size and
 * density captured by initMargin, a shared Gson, text size settings and the image cache path. Its
 * companion gives access to that object and adds option lists for pickers, FAQ and feedback
 * content, request codes and URL helpers. initMargin must run before getRadius, workWidth or
 * screenParams are read, because they depend on the density and sizes it stores. Some lists are
 * built once and kept in companion fields, so caller edits persist, while others are rebuilt on
 * every call.
 */
package com.renvaro.coaching.bean.base

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.widget.LinearLayout
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.circle.QATypeItem
import com.renvaro.coaching.bean.mine.FaqDetail
import com.renvaro.coaching.bean.mine.FaqDetailContent
import com.renvaro.coaching.bean.mine.JobBeanItem
import com.renvaro.coaching.bean.mine.SysIconBean
import com.renvaro.coaching.kantanKotlin.common.tool.ACache
import com.renvaro.coaching.net.ConstUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.net.URLEncoder

/**
 * 单例模式 管理全局变量
 */
class GlobalVariable private constructor() {
    /**
     * Null until something assigns it; nothing here reads or clears it.
     */
    var token: String? = null
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Set only by initMargin; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenParams: LinearLayout.LayoutParams
    /**
     * Screen width in pixels minus the left and right margin dimension, computed in initMargin.
     */
    var workWidth = 0f
    var density = 0f
    /**
     * Cache from dp value to pixel radius, filled by getRadius and never cleared.
     */
    var mapRadius = HashMap<Int, Int>()
    /**
     * These length limits are plain mutable fields on the single instance, so a change made by any
     * caller applies to the whole process.
     */
    var shareMax = 200
    var contentMax = 300
    var titleMax = 50
    var topicMax = 3
    /**
     * One Gson shared by all callers; Date fields are written and parsed with the "yyyy-MM-dd
     * HH:mm:ss" pattern.
     */
    val comGson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    /**
     * Java-facing accessor; the JvmName keeps it from clashing with the getComGson getter Kotlin
     * generates for the property above.
     */
    @JvmName("comGsonOf") fun getComGson() = comGson
    /**
     * Filled by initMargin with the external cache folder path and stays empty until then.
     */
    var imageCachePath = ""
    /**
     * Read through the companion sysSetting(), which creates it on demand.
     */
    var sysSetting: SysSettingBean? = null
    companion object {
        var WX_APP_ID = "YOUR_WX_APP_ID"
        /**
         * lazy in its default mode creates the object under synchronization on first access, so
         * every thread gets the same instance.
         */
        val instance: GlobalVariable by lazy { GlobalVariable() }
        /**
         * Java callers use instanceOf() because the property getter is already named getInstance.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        // Property-style reads of the option lists used by the callers.
        @get:JvmName("sexList") val sex get() = getSex()
        /**
         * Each of these getters calls its builder on every read, so sex, marital, education,
         * sysIcon and changeTab return a fresh list each time, while feedbackType returns the
         * cached companion list.
         */
        @get:JvmName("maritalList") val marital get() = getMarital()
        @get:JvmName("educationList") val education get() = getEducation()
        @get:JvmName("sysIconList") val sysIcon get() = getSysIcon()
        @get:JvmName("changeTabList") val changeTab get() = getChangeTab()
        @get:JvmName("feedbackTypeList") val feedbackType get() = getFeedbackType()
       /**
        * Creates a default SysSettingBean on first use, so callers always get a non-null value. A
        * new process starts from the text size stored by changeFontScale.
        */
       fun sysSetting(): SysSettingBean {
            if (instance.sysSetting == null) {
                instance.sysSetting = SysSettingBean()
                // The stored value is read only when the setting is first created; text that is
                // not a valid float makes toFloat throw NumberFormatException.
                ACache.get(App.context).getAsString("fontScale")?.let { instance.sysSetting!!.fontScale = it.toFloat() }
            }
            return instance.sysSetting!!
        }
        /**
         * Always replaces fontScale and sets needChange, then saves the scale as text so
         * sysSetting() can restore it in a new process. For example, scale 2 gives 1 + 2 × 0.05 =
         * 1.1, scale 0 gives 1.0, and a negative scale gives less than 1.
         */
        fun changeFontScale(mContext: Activity, scale: Int) {
            if (instance.sysSetting == null) {
                instance.sysSetting = SysSettingBean()
            }
            instance.sysSetting!!.fontScale = 1 + (scale * SCALE_VARIATE)
            instance.sysSetting!!.needChange = true
            ACache.get(mContext).put("fontScale", instance.sysSetting!!.fontScale.toString())
        }
        /**
         * Relative paths get ConstUrl.IMAGE_URL put in front, anything starting with "http" (https
         * included) passes through unchanged, and null stays null; for example, "a/b.png" becomes
         * IMAGE_URL + "a/b.png".
         */
        fun  imageUrl(url :String?):String?{
            return  if(url!=null) (if (url.startsWith("http")) ""  else ConstUrl.IMAGE_URL)+url else  null
        }
        /**
         * A null name is treated as empty and yields PARENTAG + ".webp". The name is form-encoded
         * as UTF-8, so a space becomes "+" and a slash becomes "%2F".
         */
        fun OSSimageUrl(name :String?): String {
            return ConstUrl.PARENTAG+URLEncoder.encode(name.orEmpty(),"UTF-8")+".webp"
        }
        /**
         * When a JVM system property named coaching.publicKey is set, it overrides the embedded
         * Base64 text.
         */
        fun publicKey():String {
            return System.getProperty("coaching.publicKey") ?: "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqZ6nwS0vkBEbsCzFZ6XiQyxdA9lePh+Z4vGlyaUbyUwKVQLVLRPdmQL935WO3GvopP9a8+YqKUY9OjPVY+o8UvTAcGueIwoobI6sDdTMo0Ql1PeMcyY908jfxE0jd4D3+buBUwoH3KKYQm4vk+VhDTKsieAClzpo90cLspQ4ZFUqwUiatHYEmJKEYkKuLgWbJbzD4R3xvmSEZ5QZSTEM+AvwfvwdnamASjHYvCj5lfj93dUNSf4YFL5npQOcsaFhPstQKoGxCymoE09CHWWILkez64Uw1QoMvXSz3hajoHveRB1FY+YGxZHnTm6Vnvu5DnAK2iUbOvkaEE3ez+o1dQIDAQAB"
        }
        fun rsaAddition():String {
            return "\u0f41\u0fb1\u0f7c\u0f51\u0f0b\u0f53\u0f72\u0f0b\u0f46\u0f7a\u0f53\u0f0b\u0f54\u0f7c\u0f0b\u0f44\u0f0d\u0f56\u0f5f\u0f7c\u0f51\u0f0b\u0f54\u0f0d"
        }
        /**
         * Shared mutable list that starts empty until something assigns it.
         */
        var allJobs: List<JobBeanItem> = ArrayList()
        // 质询提醒时间
        const val REQUEST_CODE_REMIND = 18
        // 质询谁看
        const val REQUEST_CODE_WHO = 19
        // 质询提醒返回
        const val QUESTION_CODE_REMIND = 20
        // 修改昵称返回
        const val MINE_NICK_CODE_REMIND = 21
        // 修改简历返回
        const val MINE_RESUME_CODE_REMIND = 22
        // 发送动态
        const val DYNAMIC_ADD = 24
        // 发问题
        const val QUESTION_ADD = 25
        // 回答问题
        const val ANSWER_ADD = 32

        // 刷新原创
        const val REFRESH_ARTICLE = 33
        // 刷新问答
        const val REFRESH_QUESTION = 34
        // 刷新回答
        const val REFRESH_ANSWER = 35

        // 刷新教练界面
        const val REFRESH_COACH = 36

        // 提交黄金圈问题
        const val REFRESH_GOLDEN = 37
        // 刷新心情列表
        const val REFRESH_MOOD_HOME = 38
        // 刷新我的课程
        const val REFRESH_MY_COURSE = 39
        // 刷新首页新手引导
        const val REFRESH_GUIDE = 40

        // 字体缩放每一档的增量
        const val SCALE_VARIATE = 0.05f

        /**
         * Builds a new list of the four built-in avatar drawables on every call.
         */
        fun getSysIcon(): List<SysIconBean> {
            val list = mutableListOf<SysIconBean>()
            list.add(SysIconBean(R.drawable.icon_sys_avatar_1))
            list.add(SysIconBean(R.drawable.icon_sys_avatar_2))
            list.add(SysIconBean(R.drawable.icon_sys_avatar_3))
            list.add(SysIconBean(R.drawable.icon_sys_avatar_4))
            return list
        }

        /**
         * Builds a new list on each call, with codes 1 and 2 in display order; getMarital follows
         * the same pattern.
         */
        fun getSex(): List<Education> {
            val list = mutableListOf<Education>()
            list.add(Education("男", 1))
            list.add(Education("女", 2))
            return list
        }

        fun getMarital(): List<Education> {
            val list = mutableListOf<Education>()
            list.add(Education("单身", 1))
            list.add(Education("已婚", 2))
            return list
        }

        /**
         * Code 0 is the "not selected" entry and the others run from 1 to 7 in insertion order, so
         * each entry's code equals its list index.
         */
        fun getEducation(): List<Education> {
            val list = mutableListOf<Education>()
            list.add(Education("未选择", 0))
            list.add(Education("小学", 1))
            list.add(Education("初中", 2))
            list.add(Education("高中", 3))
            list.add(Education("大学", 4))
            list.add(Education("硕士", 5))
            list.add(Education("博士", 6))
            list.add(Education("博士后", 7))
            return list
        }

        private var faqTypes = mutableListOf<FaqDetail>()
        /**
         * faqType calls getFaqType only to fill the backing list, then returns that same
         * MutableList, so changes made through it are seen by every later caller.
         */
        @get:JvmName("faqTypeList")
        val faqType: MutableList<FaqDetail> get() = getFaqType().let { faqTypes }
        /**
         * Fills the list only while it is empty, resolving the six titles through App.strings at
         * that moment. Later calls return the same entries, but a list a caller has emptied is
         * filled again.
         */
        fun getFaqType(): List<FaqDetail> {
            if (faqTypes.isEmpty()) {
                faqTypes.add(FaqDetail(App.strings(R.string.word_131), 1, ConstUrl.RECHARGE))
                faqTypes.add(FaqDetail(App.strings(R.string.word_132), 1, ConstUrl.CONSULT))
                faqTypes.add(FaqDetail(App.strings(R.string.word_133), 1, ConstUrl.CIRCLE))
                faqTypes.add(FaqDetail(App.strings(R.string.word_134), 1, ConstUrl.PSYCHOLOGY_CONSULT))
                faqTypes.add(FaqDetail(App.strings(R.string.word_135), 1, ConstUrl.PSYCHOLOGY_COURSE))
                faqTypes.add(FaqDetail(App.strings(R.string.word_136), 1, ConstUrl.USER))
            }
            return faqTypes
        }

        private var faqQuestions = mutableListOf<FaqDetailContent>()
        @get:JvmName("faqQuestionList")
        val faqQuestion: MutableList<FaqDetailContent> get() = getFaqQuestion().let { faqQuestions }
        /**
         * On first use this adds five identical entries, each with two nested sub-entries; the
         * loop index itself is not used.
         */
        fun getFaqQuestion(): List<FaqDetailContent>{
            if (faqQuestions.isEmpty()) {
                for(i in 0 until 5) {
                    faqQuestions.add(
                        FaqDetailContent(
                            "如何挑选适合自己的教练？",
                            "\t\t\t\tINTP（检查员型）这类性格的人责任心强、严肃可靠，能够把工作和家庭生活各方面都安排得井井有条在MBTI系统中，不同性格类型之间没有好坏优劣之分，与工作能力和道德水准无关，答题时请按照真实的自己而不是期待中的自己。针对每一道问题无需过分思考，尽可能选择你在放松时最可能的倾向。与自我对话，选择想要的人生输了心态，你拿什么去拼所谓强大，就是能管好自己的情绪适合自己的活法，就是*好的活法每天想象自己从零开始多给自己积极的心理暗示优秀的人从来不会输给心情。",
                            mutableListOf(
                                FaqDetailContent(
                                    null,
                                    "1、如何挑选适合自己的教练？\n" +
                                            "2、成为会员有哪些优惠？\n" +
                                            "3、成为会员有哪些优惠？"
                                ),
                                FaqDetailContent(
                                    "三级问题标题",
                                    "1、如何挑选适合自己的教练？\n" +
                                            "2、成为会员有哪些优惠？\n" +
                                            "3、成为会员有哪些优惠？"
                                )
                            )
                        )
                    )
                }
            }
            return faqQuestions
        }

        private val aboutUsCloseAcc = mutableListOf<FaqDetailContent>()
        /**
         * Built once, with a single entry holding the account-closing notice text.
         */
        fun getAboutUsCloseAcc(): List<FaqDetailContent>{
            if (aboutUsCloseAcc.isEmpty()) {
                aboutUsCloseAcc.add(
                    FaqDetailContent(null,
                        "亲爱的用户，在您正式开始账号注销流程之前，我们需要先为您做出如下特别说明: 您注销我的Hi Coaching APP用户账号后,将无法再使用此账号登录和使用我的Hi Coaching APP。账号—旦注销完成,将无法恢复。请您在注销前慎重考虑。\n" +
                                "【特别说明】\n" +
                                "—、您需要首先知悉的是:账号注销将会对您产生如下影响:\n" +
                                "1. 账号一旦注销，您将无法再以此账号登录/使用/继续使用我的Hi Coaching APP的相关服务;\n" +
                                "2. 账号一旦注销,您曾通过该账号登录、使用的我的Hi Coaching APP相关服务下的所有内容、信息、数据、记录将会被删除或匿名化处理，您也无法再获取、继续使用和找回，也无权要求我们找回(但法律法规另有规定或监管部门另有要求的除外)，包括但不限于:\n" +
                                "(1) 该账号下的个人资料（例如:头像、昵称等）及绑定信息（例如:绑定手机号等);\n" +
                                "(2) 该账号下的您的个人信息;\n" +
                                "(3) 该账号曾发表的所有内容（例如:图片、照片、评价等);\n" +
                                "(4) 其他所有内容、信息、数据、记录。\n" +
                                "3.账号一旦注销完成，将无法恢复(即使您在注销后以同一手机号码或同一身份证件号码再次向我们申请注册账号，此时该账号为新的用户账号。因此，我们善意地提醒您在注销前对您需要备份的内容提前自行做好备份。"
                    )
                )
            }
            return aboutUsCloseAcc
        }

        private var feedbackTypes= mutableListOf<QATypeItem>()
        /**
         * Six feedback types with ids 1 to 6, each created with -1 as its first argument, built
         * once and then reused.
         */
        fun getFeedbackType():List<QATypeItem> {
            if (feedbackTypes.isEmpty()) {
                feedbackTypes.add(QATypeItem(-1,1,"投诉教练"))
                feedbackTypes.add(QATypeItem(-1,2,"咨询问题"))
                feedbackTypes.add(QATypeItem(-1,3,"功能反馈"))
                feedbackTypes.add(QATypeItem(-1,4,"意见与建议"))
                feedbackTypes.add(QATypeItem(-1,5,"提交BUG"))
                feedbackTypes.add(QATypeItem(-1,6,"其他"))
            }
            return feedbackTypes
        }

        /**
         * Returns a new two-item list on each call and resolves the string resources every time.
         */
        fun createCoachEvaluationList() =
                listOf(
                        CgyHomeEvaluationItem(
                                R.drawable.icon_home_evaluation_icon_01,
                                App.strings(R.string.txt_197),
                                App.strings(R.string.txt_198),
                                App.strings(R.string.txt_195)
                        ),
                        CgyHomeEvaluationItem(
                                R.drawable.icon_home_evaluation_icon_02,
                                App.strings(R.string.txt_199),
                                App.strings(R.string.txt_200),
                                App.strings(R.string.txt_196)
                        )
                )

        /**
         * Same shape as createCoachEvaluationList, using the achievement icons and strings.
         */
        fun createCoachAchievementList() =
                listOf(
                        CgyHomeEvaluationItem(
                                R.drawable.icon_achievement_01,
                                App.strings(R.string.word_25),
                                App.strings(R.string.word_26),
                                App.strings(R.string.word_165)
                        ),
                        CgyHomeEvaluationItem(
                                R.drawable.icon_achievement_02,
                                App.strings(R.string.word_27),
                                App.strings(R.string.word_28),
                                App.strings(R.string.word_29)
                        )
                )

        /**
         * Six tabs in a fixed order. Only the third passes the extra true argument, and the last
         * one has an empty first text.
         */
        fun getChangeTab() : MutableList<ChangeTab> {
            val list = mutableListOf<ChangeTab>()
            list.add(ChangeTab(App.strings(R.string.txt_3), App.strings(R.string.word_138),1))
            list.add(ChangeTab(App.strings(R.string.txt_4), App.strings(R.string.word_139),1))
            list.add(ChangeTab(App.strings(R.string.word_140), App.strings(R.string.word_141),2,true))

            list.add(ChangeTab(App.strings(R.string.word_142), App.strings(R.string.word_143),2))
            list.add(ChangeTab(App.strings(R.string.word_144), App.strings(R.string.word_145),2))

            list.add(ChangeTab("", App.strings(R.string.word_146),1))
            return list
        }

        /**
         * Ten entries whose value is one more than their index, so index 0 holds 1.0 and index 9
         * holds 10.0.
         */
        fun getFiveStart() : MutableList<Start> {
            val list = mutableListOf<Start>()
            for (i in 0..9) {
                list.add(Start((i + 1).toDouble(),i))
            }
            return list
        }

        /**
         * Converts dp to pixels with rounding and stores the result per dp value. With density
         * 3.0, dp 8 gives 8 × 3 + 0.5 = 24.5, which truncates to 24. A dp of 99 or more maps to
         * 1000 without using density. A call made before initMargin sets density stores 0 for that
         * dp, and the stored 0 is kept.
         */
        fun getRadius(dp: Int): Int {
            if (!instance.mapRadius.containsKey(dp)) {
                instance.mapRadius[dp] =  if(dp < 99) {
                    (dp * instance.density + 0.5f).toInt()
                } else {
                    1000
                }
            }
            // The 0 fallback is reached only if the key is absent, which the step above prevents.
            return instance.mapRadius[dp]?:0
        }

        /**
         * Captures screen metrics and creates the image cache folder. It should run once with a
         * valid context before other code reads the screen fields or calls getRadius.
         */
        fun initMargin(context: Context) {
            instance.screenWidth = context.resources.displayMetrics.widthPixels
            instance.screenHeight = context.resources.displayMetrics.heightPixels
            instance.screenParams = LinearLayout.LayoutParams(instance.screenWidth, instance.screenHeight)
            // getDimension returns pixels, so a 1080 px wide screen with a 48 px margin gives
            // workWidth = 1080 − 96 = 984.
            instance.workWidth = instance.screenWidth - context.resources.getDimension(R.dimen.com_left_right_margin) * 2
            instance.density = context.resources.displayMetrics.density
            // The folder sits under the external storage root inside a package-specific directory,
            // and the path ends with a slash.
            val homePath = "/Android/data/${context.packageName}/cache/luban_disk_cache/"
            val path = Environment.getExternalStorageDirectory().path + homePath
            val file = File(path)
            // mkdirs also creates missing parent folders; the path is stored afterwards whether or
            // not the folder now exists.
            if (!file.exists()) {
                file.mkdirs()
            }
            instance.imageCachePath = path

        }
    }
}
