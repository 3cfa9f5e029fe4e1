/*
 * Resizes an activity's content view to follow the soft keyboard. The constructor adds a
 * global-layout listener to the first child of android.R.id.content. On each layout where the
 * visible window height has changed, possiblyResizeChildOfContent decides whether the keyboard is
 * shown or hidden, sets the child's layout height, notifies both optional listeners and posts a
 * requestLayout 50 ms later. The registered listener captures the instance, so it stays reachable
 * even though assistActivity discards it.
 */
package com.renvaro.coaching.kantanKotlin.common.util

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

class AndroidBug5497Workaround(
    activity: Activity,
    onKeyBoardListener: OnKeyBoardListener?
) {
    private var onKeyBoardListener: OnKeyBoardListener? = null
    private val mHandler: Handler
    private val mChildOfContent: View
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private val mStatusHeight: Int
    private val mScreenHeight: Int
    private var mRun: Runnable

    companion object {
        fun assistActivity(activity: Activity, onKeyBoardListener: OnKeyBoardListener) {
            AndroidBug5497Workaround(activity, onKeyBoardListener)
        }
    }


    init {
        this.onKeyBoardListener = onKeyBoardListener
        mHandler = Handler(Looper.getMainLooper())
        // The content frame must already hold a child, so this has to run after the activity's
        // layout is set; the cast below also requires FrameLayout params.
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        mChildOfContent = content.getChildAt(0)
        // 监听视图树布局变化，调用 possiblyResizeChildOfContent 方法
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }

        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams

        // 获取状态栏高度
        mStatusHeight = ScreenUtils.getStatusHeight(activity)

        // 获取屏幕的高度
        mScreenHeight = ScreenUtils.getScreenHeight(activity)


        mRun = Runnable {
            mChildOfContent.requestLayout()
        }
    }


    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // usableHeightPrevious starts at 0, so the first layout always enters this branch.
        if (usableHeightNow != usableHeightPrevious) {
            // 屏幕高度
            val usableHeightSansKeyboard = mScreenHeight
            // 键盘高度
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // For example, a screen height of 2000 and a visible height of 1200 give a difference
            // of 800, which is above 500, so the keyboard counts as shown and the height becomes
            // 2000 - 800 + status height.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘可见
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + mStatusHeight
                onKeyBoardListener?.onVisible(true, heightDifference)
                onScreenHeight?.onHeight(usableHeightNow)
            } else {
                // 键盘不可见
                frameLayoutParams.height = usableHeightSansKeyboard
                onKeyBoardListener?.onVisible(false, 0)
                onScreenHeight?.onHeight(usableHeightNow)
            }
            // Posting requestLayout instead of calling it directly moves the relayout out of the
            // running layout callback.
            mHandler.postDelayed(mRun, 50)
            // 更新 usableHeightPrevious 为当前可用视图高度
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        // 计算 mChildOfContent 的可视高度(即[View]可以用来显示的高度)
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    // 获取布局时的可用高度
    private var onScreenHeight: OnScreenHeight? = null

    // 自定义回调用于获取键盘的显示和隐藏
    interface OnKeyBoardListener {
        // isVisible true-键盘显示; false-键盘隐藏
        fun onVisible(isVisible: Boolean, keyBoardHeight: Int)
    }

    fun setOnKeyBoardListener(onKeyBoardListener: OnKeyBoardListener) {
        this.onKeyBoardListener = onKeyBoardListener
    }

    // 自定义回调用于获取可用高度
    interface OnScreenHeight {
        fun onHeight(height: Int)
    }

    fun setOnScreenHeight(onScreenHeight: OnScreenHeight) {
        this.onScreenHeight = onScreenHeight
    }
}
