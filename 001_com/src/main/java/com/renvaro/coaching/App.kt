/*
 * Sets up the process when trySetupData runs: it stores itself in the companion fields, watches
 * the process lifecycle, and initializes storage, crash handling, refresh-layout defaults, an SDK
 * with call setup, day/night skin packs and analytics, in that order. The companion's init block
 * configures the skin library when the companion class is first loaded. The other overrides give
 * BodeLib a debug flag, the request API, and colors and text resolved from resources. isForeground
 * is updated by the ON_START and ON_STOP handlers once the observer is registered.
 */
package com.renvaro.coaching

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.ResourceUtils
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.base.ObjectBox
import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import com.renvaro.coaching.kantanKotlin.common.request.IRetrofitService
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.lib.BodeLib
import com.renvaro.coaching.net.RequestAPI
import com.renvaro.coaching.net.UrlService
import com.renvaro.coaching.theme.FileUtils
import com.renvaro.coaching.theme.SkinOptionFactory
import com.renvaro.coaching.utils.CallManager
import com.renvaro.coaching.utils.ComUtil
import com.renvaro.coaching.utils.CrashHandler
import com.renvaro.coaching.utils.SDKManager
import com.renvaro.coaching.utils.UMUtil
import com.renvaro.coaching.widget.custom.MyHeaderView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import org.alee.component.skin.compat.ConstraintLayoutCompat
import org.alee.component.skin.page.WindowManager
import org.alee.component.skin.service.Config
import org.alee.component.skin.service.ISwitchThemeSkinObserver
import org.alee.component.skin.service.ThemeSkinService

class App : BodeLib<UrlService>(), LifecycleObserver, ISwitchThemeSkinObserver {
    companion object {
        /**
         * Both fields stay null until trySetupData assigns them, so the application and context
         * getters throw a NullPointerException if read earlier.
         */
        private var contextField: Context? = null
        private var applicationField: Application? = null
        /**
         * Reading instance before trySetupData throws UninitializedPropertyAccessException, and
         * strings() depends on it.
         */
        lateinit var instance: App
            private set
        @JvmStatic
        fun strings(res: Int): String = instance.resources.getString(res)
        val application: Application get() = applicationField!!
        val context: Context get() = contextField!!
        /**
         * Runs when the companion is first loaded, so the skin mode, performance mode and debug
         * flag are set before any instance code runs.
         */
        init {
            ConstraintLayoutCompat.init()
            Config.getInstance().setSkinMode(0)
            Config.getInstance().setPerformanceMode(2)
            Config.getInstance().setEnableDebugMode(false)
        }

        var fontScale = false
        var fontSizeTime = 0L
    }
    /**
     * Starts as true and only changes after registerActivityLifecycle has added this object as a
     * ProcessLifecycleOwner observer.
     */
    private var isForeground:Boolean = true


    /**
     * For ProcessLifecycleOwner, ON_START means the app as a whole came to the foreground, not
     * that a single activity started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground(){
        LogUtils.i("Lifecycle 前台")
        isForeground = true
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground(){
        LogUtils.i("Lifecycle 后台");
        isForeground = false
    }

    /**
     * Example: with density 3.0 and fontScale 1.0, 14sp becomes 42f px.
     */
    fun getSystemFontSize(context: Context): Float {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            metrics
        )
    }
    override fun trySetupData() {
        // These assignments must come first, because later steps such as WindowManager.init read
        // the application getter, which would throw while the field is null.
        applicationField = this
        contextField = this
        instance = this
        registerActivityLifecycle()
        ObjectBox.init(this)
        GlobalVariable.initMargin(this)
        CrashHandler.getInstance(this)
        initRefreshLayout()
        // With the safe call, a null sharedInstance() skips both create and the CallManager init
        // in the callback.
        SDKManager.sharedInstance()?.create(
            instance
        ) {
            CallManager.sharedInstance().init()
        }
        // copyFileFromAssets returns a success flag, which is ignored here, so a failed copy does
        // not stop startup.
        copySkinPack()
        //初始化换肤
        ThemeSkinService.getInstance().subscribeSwitchThemeSkin(this)
        WindowManager.getInstance().init(application, SkinOptionFactory())
        // 需要在 Application 的 onCreate 中调用一次 UMConfigure.preInit
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ComUtil.getApkChannel())
        // The key defaults to false, so full analytics init is skipped until the flag has been
        // stored as true. Until then only preInit runs.
        val isShowPrivacyDialog = PreferenceHelper.getBoolean("PrivacyDialog", false)
        if (isShowPrivacyDialog) {
            UMUtil.getInstance().init()
        }
    }

    private fun copySkinPack() {
        ResourceUtils.copyFileFromAssets(FileUtils.getDayAssetsPath(), FileUtils.getDayPath())
        ResourceUtils.copyFileFromAssets(FileUtils.getNightAssetsPath(), FileUtils.getNightPath())
    }

    override fun isDebug(): Boolean {
        return true
    }

    override fun requestAPI(): IRetrofitService<UrlService> {
        // Unchecked cast: if the object does not implement IRetrofitService<UrlService>, it fails
        // here or at a later use.
        return RequestAPI.getInstance(this) as IRetrofitService<UrlService>
    }

    override fun barColor(): Int {
        return getAppColor(R.color.color333333)
    }

    override fun textColor(): Int {
        return getAppColor(R.color.color333333)
    }


    /**
     * Returns a resolved color value, like the other overrides, rather than a resource id.
     */
    override fun loadBgDrawable(): Int {
        return getAppColor(R.color.color333333)
    }

    override fun progressBgColor(): Int {
        return getAppColor(R.color.colorFFFFFF)
    }

    override fun reloadText(): String {
        return "加载中..."
    }

    override fun reloadTextColor(): Int {
        return getAppColor(R.color.color333333)
    }

    override fun reloadBgDrawable(): Int {
        return getAppColor(R.color.color333333)
    }

    private fun getAppColor(color: Int): Int {
        // Resolves the color for this context and throws Resources.NotFoundException for an
        // invalid id.
        return ContextCompat.getColor(this, color)
    }

    private fun registerActivityLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    private fun initRefreshLayout() {
        // The layout argument is ignored, and every refresh layout gets its own new MyHeaderView.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->

            MyHeaderView(context)
        }
        // Each footer uses a 20f drawable size, with primary and accent colors taken from color
        // resources.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
                .setPrimaryColorId(R.color.color0E181C)
                .setAccentColorId(R.color.colorCCFFFFFF)
        }
    }
}
