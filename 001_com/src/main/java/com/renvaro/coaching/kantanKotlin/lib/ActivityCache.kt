/*
 * Keeps one static stack of AppCompatActivity instances and finishes them selectively or all at
 * once. The stack and the singleton both live in the companion object, so every caller shares one
 * stack, and only getInstance is synchronized. pushActivity creates the stack lazily, and most
 * other methods dereference it with !!, so they throw until the first push. finishMainOther and
 * finishAllUnMain leave finished activities in the stack.
 */
package com.renvaro.coaching.kantanKotlin.lib

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import java.util.Stack
import kotlin.system.exitProcess

/**
 * Manages all activities.
 */
class ActivityCache private constructor() {

    fun getStack(): Stack<AppCompatActivity>? {
        return mStack
    }

    /**
     * 向Activity栈中添加一个Activity
     */
    fun pushActivity(act: AppCompatActivity) {
        // Pushing the same activity twice stores it twice.
        if (null == mStack) {
            mStack = Stack()
        }
        mStack!!.add(act)
        LogUtils.i("Activity加入Stack#" + act.javaClass.simpleName)
    }

    /**
     * 获取当前的Activity（堆栈中最后一个压入的）
     */
    fun currentAct(): AppCompatActivity {
        // Throws NoSuchElementException when the stack is empty.
        return mStack!!.lastElement()
    }

    fun AllAct(): AppCompatActivity {
        return mStack!!.lastElement()
    }


    fun popActivity() {
        val activity = mStack!!.lastElement()
        LogUtils.i("移出栈顶Activity#" + activity.javaClass.simpleName)
        popActivity(activity)
    }

    fun popActivity(act: AppCompatActivity?) {
        if (null != act) {
            // An activity whose simple name is "VideoActivity" is never removed here. Any other
            // activity is removed from the stack without calling finish().
            if (act.javaClass.simpleName == "VideoActivity") {
                LogUtils.i("移出Activity# " + act.javaClass.simpleName + "不移出")
            } else {
                LogUtils.i("移出Activity#" + act.javaClass.simpleName)
                mStack!!.remove(act)
            }
        }
    }

    fun checkActivity(cls: Class<*>): Boolean {
        for (activity in mStack!!) {
            // Matches the exact class only and leaves the stack unchanged.
            if (activity.javaClass == cls) {
                LogUtils.i("移出Activity#" + cls.simpleName)
                return true
            }
        }
        return false
    }

    fun popActivity(cls: Class<*>) {
        for (activity in mStack!!) {
            if (activity.javaClass == cls) {
                LogUtils.i("移出Activity#" + cls.simpleName)
                activity.finish()
                mStack!!.remove(activity)
                // Breaking right after the removal stops the loop from iterating a modified Stack.
                // Later instances of the same class stay in place.
                break
            }
        }
    }

    fun getActivity(cls: Class<*>): AppCompatActivity? {
        if(mStack != null) {
            for (activity in mStack!!) {
                // isInstance also matches subclasses, and the match pushed earliest is returned.
                if (cls.isInstance(activity)) {
                    return activity
                }
            }
        }
        return null
    }

    fun finishOthersActivity(cls: Class<*>) {
        if(mStack != null) {
            var ones: AppCompatActivity? = null
            for (activity in mStack!!) {
                if (activity.javaClass != cls) {
                    activity.finish()
                } else {
                    // When there are several instances of cls, only the last one pushed is kept.
                    // The earlier ones drop out of the stack without being finished.
                    ones = activity
                }
            }
            // Clearing after the loop avoids changing the Stack while it is being iterated.
            mStack!!.clear()
            if (ones != null) {
                mStack!!.add(ones)
            }
        }
    }

    // 结束所有Activity并清空栈
    fun finishAll() {
        val size = mStack!!.size
        // On an empty stack, 0..-1 is an empty range.
        for (i in 0..size - 1) {
            if (null != mStack!!.get(i)) {
                val activity = mStack!!.get(i)
                LogUtils.i("移出所有Activity#" + activity.javaClass.simpleName)
                mStack!!.get(i).finish()
            }
        }
        mStack!!.clear()
    }

    fun finishMainOther() {
        val size = mStack!!.size
        for (i in 0..size - 1) {
            if (null != mStack!!.get(i)) {
                val activity = mStack!!.get(i)
                if (activity.javaClass.simpleName != "MainActivity") {
                    LogUtils.i("移出Activity#" + activity.javaClass.simpleName)
                    mStack!!.get(i).finish()
                }
            }
        }
    }

    fun finishAllUnMain() {
        val size = mStack!!.size
        for (i in 0..size - 1){
            if (null != mStack!!.get(i)) {
                // Index 0, the first activity pushed, is skipped.
                if (i == 0) {//第一個不移除
                } else {
                    val activity = mStack!!.get(i)
                    LogUtils.i("移出所有Activity#" + activity.javaClass.simpleName)
                    activity.finish()
                }
            }
        }
    }

    /**
     * 以先进后出的次序 返回栈顶元素，但不删除
     */
    fun peek(): AppCompatActivity {
        return mStack!!.peek()
    }

    /**
     * 判断栈中是否包含指定类的Activity
     */
    fun isContain(cls: Class<*>): Boolean {
        for (a in mStack!!) {
            if (a.javaClass == cls) {
                return true
            }
        }
        return false
    }

    fun exitAPP(context: Context) {
        try {
            // Every tracked activity is finished before the process exits. exitProcess does not
            // return, and any exception on the way is only logged.
            finishAll()
            val activityMgr = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("Exception" + e.message)
        }

    }

    companion object {

        @Synchronized
        fun getInstance(): ActivityCache {
            // The lazy creation runs under the lock, so concurrent first calls get one shared
            // instance.
            if (mManager == null) {
                mManager = ActivityCache()
            }
            return mManager!!
        }

        /**
         * Java callers see this getter as sharedInstance().
         */
        @get:JvmName("sharedInstance")
        val instance: ActivityCache get() = getInstance()

        private var mStack: Stack<AppCompatActivity>? = null
        private var mManager: ActivityCache? = null
    }
}
