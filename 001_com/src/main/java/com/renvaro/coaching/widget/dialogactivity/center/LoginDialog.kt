/*
 * Shows a two-button prompt from DialogTipBinding that the user cannot cancel. onCreate inflates
 * the layout. setData fills the title and content and sends each button's choice to a Boolean
 * callback before dismissing. onStart makes the window transparent, full width and centered.
 * setData touches binding, so it must run after onCreate, which Dialog invokes on show() or
 * create().
 */
package com.renvaro.coaching.widget.dialogactivity.center

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.renvaro.coaching.databinding.DialogTipBinding

class LoginDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogTipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must be called before content is set, so it runs before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DialogTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Neither back nor an outside tap closes the dialog, which leaves the buttons from setData
        // as the user's way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun getWidth(context: Context): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .width
    }

    /**
     * 设置 dialog 属性
     * @param p 宽度占屏幕的比例
     * @param gravity
     */
    fun setDialogAttr(p:Double = 0.85 ,gravity: Int = Gravity.BOTTOM) {
        window!!.apply {
            attributes = attributes.apply {
                // The width is the fraction p of the display width: with p = 0.85 on a 1080 px
                // display it is 918 px.
                this.width = (p * getWidth(this@LoginDialog.context)).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
                this.gravity = gravity
            }
        }
    }


    /**
     * Runs every time the dialog starts, so it replaces any width and gravity set earlier by
     * setDialogAttr with MATCH_PARENT and CENTER.
     */
    override fun onStart() {
        super.onStart()
        window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    fun setData(title: String, content: String , block: (Boolean)->Unit) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // An empty content string hides the content view entirely.
        binding.tvContent.isVisible = content.isNotEmpty()
        // The left button reports false and the right reports true; each then dismisses.
        binding.tvLeft.setOnClickListener {
            block(false)
            dismiss()
        }
        binding.tvRight.setOnClickListener {
            block(true)
            dismiss()
        }
    }
}
