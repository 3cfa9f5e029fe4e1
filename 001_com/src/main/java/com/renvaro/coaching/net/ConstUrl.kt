/*
 * Builds the app's endpoint strings once, when ConstUrl is first loaded, from a base address read
 * from the "coaching.server" system property, which falls back to a default. Most URLs are plain
 * concatenations onto that base, so the base must end with a slash, and setting the property after
 * first access has no effect.
 */
package com.renvaro.coaching.net

fun getMAIN_URL(): String = ConstUrl.MAIN_URL

object ConstUrl {
    //true:正式服false：测试服
    private const val IS_ONLINE_SERVICE = true

    //true:Debug版
    const val IS_DEBUG_ON = false

    //服务器地址
    private val SERVICE_URL: String = System.getProperty("coaching.server", "https://app.coaching.example/")!!

    //app系列请求接口
    @JvmStatic
    val MAIN_URL: String = SERVICE_URL + "cgy/app/"

    /**
     * The JvmName avoids a JVM signature clash with the getter generated for MAIN_URL.
     */
    @JvmName("mainUrl")
    fun getMAIN_URL(): String = MAIN_URL

    //图片地址
    @JvmStatic
    val IMAGE_URL: String = SERVICE_URL + "images/"

    // 外部OSS
    @JvmStatic
    val OSS_IMAGE: String = "https://images.oss.example/"

    //头像图标地址前缀
    @JvmStatic
    val PARENTAG: String = OSS_IMAGE + "Common/icon_person_"

    //支付宝，微信回调接口
    @JvmStatic
    val PAY_URL: String = SERVICE_URL + "notify/app/"

    //登录协议Url
    private val baseHtmlUrl: String = SERVICE_URL + "agreement/"

    //    登录页面
    val USER_PRIVACY: String = "${baseHtmlUrl}yinsi.html"
    /**
     * Each page URL is SERVICE_URL plus "agreement/" plus the file name.
     */
    val USER_COMMUNITY: String = "${baseHtmlUrl}shequ.html"
    val USER_AGREEMENT: String = "${baseHtmlUrl}yonghu.html"

    //    h5页面
    val RECHARGE: String = "${baseHtmlUrl}chongzhi.html"
    val CONSULT: String = "${baseHtmlUrl}zixun.html"
    val CIRCLE: String = "${baseHtmlUrl}quanzi.html"
    val PSYCHOLOGY_CONSULT: String = "${baseHtmlUrl}xinlizixun.html"
    val PSYCHOLOGY_COURSE: String = "${baseHtmlUrl}xinlikecheng.html"
    val USER: String = "${baseHtmlUrl}zhanghaowenti.html"
    val BRIEF: String = "${baseHtmlUrl}appjianjie.html"
}
