/*
 * An abstract base dialog that inflates a subclass-supplied view binding, sets it as content and
 * sizes its window, all from the constructor. Subclasses supply createBinding and initView, and
 * can override the setDialogAttr overloads, setDialogWH and showAtLocation to change window width,
 * height, gravity and offset. The sizing methods work as fractions of the default display's pixel
 * size. showBelowView and showAtLocation place the window and then show it.
 */
package com.renvaro.coaching.kantanKotlin.lib.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.renvaro.coaching.R

abstract class BaseNoShadowDialog<VB : ViewBinding>(context: Context, theme: Int = R.style.dialog_no_shadow) :
    Dialog(context, theme) {
    var mContext: Context = context
    private var _binding: VB? = null
    /**
     * Throws if read before createBinding has returned in init.
     */
    protected val mBinding: VB get() = _binding!!

    /**
     * This runs while the base class is being constructed, so subclass properties with
     * initializers are not yet assigned when createBinding and initView are called. The binding
     * must exist before setContentView and initView.
     */
    init {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        _binding = createBinding(layoutInflater)
        setContentView(mBinding.root)
        // With no arguments, Kotlin resolves this to the single-parameter overload, because it
        // leaves the fewest defaults unfilled. The window becomes full width, wraps its content,
        // sits at the bottom and uses immersive flags.
        setDialogAttr()
        initView()
    }

    abstract fun initView()

    protected abstract fun createBinding(layoutInflater: LayoutInflater): VB

    /**
     * Places the dialog's top-left corner in screen coordinates, just under the anchor view.
     */
    fun showBelowView(view: View) {
        // 获取view的位置
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1] + view.height
        getWidth(context)
        window!!.attributes =
            window!!.attributes.apply {
                // Aligns the dialog's right edge with the view's right edge. For example, a view
                // at x=600 that is 200 wide, with a 300-wide root, gives x=500.
                this.x = x + view.width - mBinding.getRoot().width
                this.y = y
                gravity = Gravity.START or Gravity.TOP
            }
        show()
    }


    /**
     * Fractions of the screen: on a 1080x2340 display, the defaults give 918 by 936 pixels.
     */
    open fun setDialogAttr(p: Double = 0.85,h: Double = 0.4, gravity: Int = Gravity.BOTTOM) {
        window!!.attributes = window!!.attributes.apply {
            width = (p * getWidth(context)).toInt()
            height = (h * getHeight(context)).toInt()
            this.gravity = gravity
        }
    }
    open fun setDialogAttr(p: Double = 0.85, gravity: Int = Gravity.BOTTOM) {
        window!!.attributes = window!!.attributes.apply {
            width = (p * getWidth(context)).toInt()    //设置宽度
            height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            this.gravity = gravity
        }
    }
    open fun setDialogAttr(gravity: Int = Gravity.BOTTOM) {
        window!!.attributes = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
            this.gravity = gravity
        }
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Only p and gravity are read. The height is p times the screen height, for example 0.85 ×
     * 2000 = 1700.
     */
    open fun setDialogWH(p: Double = 0.85, gravity: Int = Gravity.CENTER,width:Int = -1,height:Int = -2) {
        window!!.attributes = window!!.attributes.apply {
            this.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
            this.height = (p * getHeight(context)).toInt()
            this.gravity = gravity
        }
    }
    /**
     * Shows the dialog at vertical offset y from the gravity edge, at p times the screen width.
     * The default dim of 0 leaves the content behind undimmed.
     */
    open fun showAtLocation(p: Double,y:Int,dim:Float = 0.0F,gravity: Int = Gravity.TOP) {
        window?.attributes = window?.attributes?.apply {
           x = 0
            this.y = y
            this.gravity = gravity
            dimAmount = dim //去背景遮盖
            width =  (getWidth(context) * p).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        show()
    }

    fun getWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.width
    }

    fun getHeight(context: Context?): Int {
        val windowManager =
            context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.height
    }
}
