/*
 * Application base that initializes shared state only when running in the app's main process. The
 * companion holds the singleton instance, screen size and the activity cache that activities push
 * and pop; its helpers dereference the cache with !!, so they work only after main-process
 * onCreate. Subclasses supply the debug flag and extra setup through isDebug and trySetupData,
 * which run at the end of onCreate.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

import androidx.appcompat.app.AppCompatActivity

import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import com.renvaro.coaching.kantanKotlin.common.util.ScreenUtils

import java.util.EmptyStackException

/**
 * Application lib基类
 */
abstract class BodeLib<IREQUESTSEVICE> : Application(), IBodeLib<IREQUESTSEVICE> {


    companion object {
        /**
         * Assigned only in the main process; reading it elsewhere throws because it stays
         * uninitialized.
         */
        lateinit var instance: BodeLib<*>
        private var mActivityCache: ActivityCache? = null
        var SCREEN_WIDTH: Int = 0
        var SCREEN_HEIGHT: Int = 0
        /**
         * Re-reads width and real height from the stored instance, replacing the values captured
         * in onCreate.
         */
        @JvmStatic
        fun resetSize() {
            SCREEN_WIDTH = ScreenUtils.getScreenWidth(
                instance
            )
            SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(
                instance
            )
        }

        /**
         * 压入activity
         */
        fun pushActivity(activity: AppCompatActivity) {
            mActivityCache!!.pushActivity(activity)
        }

        /**
         * 移除栈顶activity
         */
        fun currentActivity() {
            // Despite its name, this removes the top entry of the cache and returns nothing.
            mActivityCache!!.popActivity()
        }

        /**
         * 移除指定activity
         */
        fun popActivity(activity: AppCompatActivity?) {
            // A null activity is ignored instead of reaching the cache.
            if (null != activity)
                mActivityCache!!.popActivity(activity)
        }

        /**
         * 获取上部activity
         */
        fun getPeekContext(): AppCompatActivity? {
            // An empty cache throws EmptyStackException from peek, which is turned into a null
            // result.
            return try {
                mActivityCache!!.peek()
            } catch (e: EmptyStackException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 获取上部activity
         */
        fun getContext(): Context? {
            return getPeekContext()
        }


        /**
         * 获取application
         */
        fun instance() = instance

    }

    override fun onCreate() {
        super.onCreate()
        val runningInMainProcess = isMainProcess(this)
        LogUtils.e("mainProcess = $runningInMainProcess")
        // Other processes stop here, so instance, the cache, preferences, screen size and
        // trySetupData are left untouched there.
        if (!runningInMainProcess) {
            return
        }
        instance = this
        mActivityCache = ActivityCache.getInstance()
        PreferenceHelper.init(this)
        LogUtils.setDebuggable(isDebug())
        SCREEN_WIDTH = ScreenUtils.getScreenWidth(this)
        SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(this)
        // Runs after preferences, logging and screen size are ready, so subclass setup can rely on
        // them.
        trySetupData()
    }

    /**
     * 获取activity缓存工具
     */
    override fun actCache(): ActivityCache = mActivityCache!!

    /**
     * 获取资源
     */
    fun getRes() = resources

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * 是否处于主进程中
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context): Boolean {
        // Compares the name of the process with this pid against the processName declared in the
        // app's ApplicationInfo.
        return isPidOfProcessName(context, Process.myPid(), getMainProcessName(context))
    }

    /**
     * 获取主进程名
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getMainProcessName(context: Context): String? {
        return context.packageManager.getApplicationInfo(context.packageName, 0).processName
    }

    abstract fun isDebug(): Boolean
    abstract fun trySetupData()
    /**
     * 判断pid进程是否是指定进程名
     */
    private fun isPidOfProcessName(
        context: Context,
        pid: Int,
        processName: String?
    ): Boolean {
        if (processName == null) {
            return false
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfoList: List<ActivityManager.RunningAppProcessInfo> =
            am.runningAppProcesses
        // The first entry whose pid matches decides the result; if no entry matches, the answer is
        // false.
        for (processInfo in processInfoList) {
            if (processInfo.pid == pid) {
                return processInfo.processName == processName
            }
        }
        return false
    }
}
