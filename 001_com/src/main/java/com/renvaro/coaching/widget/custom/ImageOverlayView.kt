/*
 * Shows up to two avatar images and, in a third slot, a "+N" count of the rest. setImageList walks
 * the URL strings and fills slots by the running count num, then hides the slot containers that
 * got nothing. performClick forwards to the current listener, which resetListener restores from
 * the last one set.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable

/**
 * 图片叠加展示，第三位显示剩余图片数量
 *
 */
class ImageOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private var mItemClickButtonListener: OnClickButtonListener? = null
    private var imageList: List<String> = ArrayList()
    private val img1: RoundImageView
    private val img2: RoundImageView
    private val img3: TextView
    private val iv1: LinearLayout
    private val iv2: LinearLayout
    private val iv3: LinearLayout
    var num: Int = 0
    private var originalListener: OnClickButtonListener? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.z_img_overlay, this, true)
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)
        iv1 = findViewById(R.id.iv1)
        iv2 = findViewById(R.id.iv2)
        iv3 = findViewById(R.id.iv3)
    }

    fun setImageList(list: List<String> ) {
        imageList = list
        list.forEach {
            // Empty strings are skipped and take no slot.
            if (it.isNotEmpty()) {
                val imageUrl = GlobalVariable.imageUrl(it)
                when (num) {
                    0 -> Glide.with(this)
                            .load(imageUrl)
                            .into(img1)
                    1 -> Glide.with(this)
                            .load(imageUrl)
                            .into(img2)
                    // N counts every list entry, empty ones included, so five URLs give "+3".
                    // Entries beyond the third still raise num but change nothing.
                    2 -> {
                         img3.text = "+" + (list.size - 2).toString()
                    }
                }
                num++
            }

        }

        // With no images all three containers are hidden, with one the second and third are
        // hidden, and with two only the third; a num above 2 keeps all visible.
        when(num){
            0 -> {
                iv1.visibility = View.GONE
                iv2.visibility = View.GONE
                iv3.visibility = View.GONE
            }

            1 -> {
                iv2.visibility = View.GONE
                iv3.visibility = View.GONE
            }

            2 -> iv3.visibility = View.GONE
        }
    }

    // 恢复原始点击监听器
    fun resetListener() {
        mItemClickButtonListener = originalListener
    }

    override fun performClick(): Boolean {
        super.performClick()
        mItemClickButtonListener?.onClickButton(this)
        return true
    }

    /**
     * 设置点击事件监听器
     */
    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        mItemClickButtonListener = listener
    }

    interface OnClickButtonListener {
        fun onClickButton(view: View)
    }

}
