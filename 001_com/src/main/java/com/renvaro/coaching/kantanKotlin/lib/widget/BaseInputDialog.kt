/*
 * Base for view-bound dialogs meant for text input, built like BaseDialog: the constructor makes
 * the binding, sets it as content, sizes the window and then calls initView. Its default sizing
 * fills the screen, resizes the window for the soft keyboard, keeps the keyboard shown and draws a
 * transparent status bar. scrollToView scrolls to a view once layout is done. Sizing methods work
 * from the default display's width and height through getWidth and getHeight, and the placement
 * methods set attributes before calling show.
 */
package com.renvaro.coaching.kantanKotlin.lib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.R

abstract class BaseInputDialog<VB : ViewBinding> (
    context: Context,
    theme: Int = R.style.input_dialog_style
) : Dialog(context, theme) {
    var mContext: Context = context

    private var _binding: VB? = null

    /**
     * Public here, so outside code can reach the views; reading it before init assigns the binding
     * throws.
     */
    val mBinding: VB
        get() = _binding!!

    protected abstract fun createBinding(layoutInflater: LayoutInflater): VB
    abstract fun initView()

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        _binding = createBinding(layoutInflater)
        setContentView(mBinding.root)
        // The no-argument call resolves to setDialogAttr(gravity), the overload that leaves the
        // fewest defaults unfilled.
        setDialogAttr()
        initView()
    }

    open fun setDialogAttr(p: Double = 0.85, h: Double = 0.4, gravity: Int = Gravity.BOTTOM) {
        val params = window!!.attributes
        params.width = (p * (getWidth(context))).toInt()
        params.height = (h * (getHeight(context))).toInt()
        params.gravity = gravity
        window!!.attributes = params
    }

    open fun setDialogAttr(p: Double = 0.85, gravity: Int = Gravity.BOTTOM) {
        val params = window!!.attributes
        params.width = (p * (getWidth(context))).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = gravity
        window!!.attributes = params
    }

    /**
     * Both dimensions are MATCH_PARENT, and the keyboard and status bar settings below act on this
     * full-screen window.
     */
    open fun setDialogAttr(gravity: Int = Gravity.BOTTOM) {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = gravity
        window!!.attributes = params

        // ADJUST_RESIZE shrinks the window above the keyboard instead of covering content, and
        // STATE_ALWAYS_VISIBLE opens the keyboard when the window gains focus.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // 设置透明状态栏并保持内容可调整
        window?.apply {
            // The window must draw system bar backgrounds for statusBarColor to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        // 保持布局稳定，允许键盘调整
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

    /**
     * Posting defers the scroll until the pending layout is done, when view.bottom is known. It
     * scrolls only when the binding root's direct parent is a ScrollView. The scroll offset is set
     * to view.bottom, which is measured in the view's parent's coordinates.
     */
    protected fun scrollToView(view: View) {
        // 滚动到可见位置
        view.post {
            (mBinding.root.parent as? ScrollView)?.smoothScrollTo(0, view.bottom)
        }
    }

    /**
     * width and height are not read: the window is always MATCH_PARENT wide and p times the
     * display height tall, e.g. 0.85 × 2400 = 2040 px.
     */
    open fun setDialogWH(p: Double = 0.85, gravity: Int = Gravity.CENTER, width: Int = WindowManager.LayoutParams.MATCH_PARENT,
                         height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = (p * (getHeight(context))).toInt()
        params.gravity = gravity
        window!!.attributes = params
    }

    open fun showAtLocation(p: Double, y: Int, dim: Float = 0.0f, gravity: Int = Gravity.TOP) {
        val params = window?.attributes
        params?.x = 0
        params?.y = y
        params?.gravity = gravity
        params?.dimAmount = dim
        params?.width = (getWidth(context) * p).toInt()
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        show()
    }

    /**
     * Needs the anchor laid out. A view whose top is at y = 300 with height 120 puts the dialog's
     * top at y = 420.
     */
    fun showBelowView(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location) // 获取相对于屏幕的坐标
        val x = location[0] // View 左上角在屏幕上的 X 坐标
        val y = location[1] + view.height // View 底部在屏幕上的 Y 坐标

        // 获取 Dialog 的 LayoutParams
        val params = window!!.attributes

        // 设置 Dialog 的 X 和 Y 偏移
        params.x = x // 设置 Dialog 的 X 偏移
        params.y = y // 设置 Dialog 的 Y 偏移
        // With LEFT gravity, params.x counts from the left of the screen, matching the view's
        // left edge.
        params.gravity = Gravity.TOP or Gravity.LEFT // 设置 Dialog 的位置为顶部和左边缘（靠近 View 的底部）

        // 应用新的 LayoutParams
        window!!.attributes = params

        show() // 显示 Dialog
    }

    fun getWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val digToDefaultDisplay = windowManager.defaultDisplay
        return digToDefaultDisplay.width
    }

    /**
     * Reads the same default display as getWidth; callers pass the dialog's own non-null context.
     */
    fun getHeight(context: Context?): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val digToDefaultDisplay = windowManager.defaultDisplay
        return digToDefaultDisplay.height
    }
}
