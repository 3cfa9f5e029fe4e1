/*
 * Shows up to three stacked user avatars from a list of Hot items, plus a tag image chosen by
 * type. setImageList loads each non-empty userIcon through Glide into the slot picked by the
 * running count num, then hides the slots left unused. Clicks reach the listener only through
 * performClick, and resetListener restores the listener last passed to setOnClickButtonListener.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.bean.consult.Hot

/**
 * 头像叠加列表，附带热门/最新标签
 *
 */
class ImageOverListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var mItemClickButtonListener: OnClickButtonListener? = null
    private var imageList: List<Hot> = emptyList()
    /**
     * This is only ever increased, so a second setImageList call continues from the earlier count.
     */
    var num: Int = 0
    private val iv1: ImageView
    private val iv2: ImageView
    private val iv3: ImageView
    private val iv6: ImageView
    private var originalListener: OnClickButtonListener? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.z_img_over_list, this, true)
        iv1 = findViewById(R.id.iv1)
        iv2 = findViewById(R.id.iv2)
        iv3 = findViewById(R.id.iv3)
        iv6 = findViewById(R.id.iv6)
    }
    fun setImageList(list : List<Hot> , type : Int) {
        imageList = list
        list.forEach {
            // Items with a null or empty userIcon are skipped and do not take a slot.
            if (it.userIcon != null && it.userIcon!!.isNotEmpty()) {
                // The third and every later icon all load into iv3, so the last one requested is
                // the one that shows.
                when (num) {
                    0 -> // 加载网络图片
                        Glide.with(this)
                            .load(GlobalVariable.imageUrl(it.userIcon!!))
                            .into(iv1)
                    1 ->
                        Glide.with(this)
                            .load(GlobalVariable.imageUrl(it.userIcon!!))
                            .into(iv2)

                    else ->
                        Glide.with(this)
                            .load(GlobalVariable.imageUrl(it.userIcon!!))
                            .into(iv3)
                }
                num++
            }

        }

        // With one icon iv2 and iv3 are hidden, and with two only iv3 is hidden; zero or three or
        // more leave all slots visible.
        when(num){
            1 -> {
                iv2.visibility = View.GONE
                iv3.visibility = View.GONE
            }

            2 -> iv3.visibility = View.GONE
        }

        // Type 1 loads the word_hot drawable, 2 loads word_new and 3 hides the tag; any other
        // value leaves iv6 untouched.
        when(type){
            1 ->
                Glide.with(this)
                    .load(R.drawable.word_hot)
                    .into(iv6)
            2 ->
                Glide.with(this)
                    .load(R.drawable.word_new)
                    .into(iv6)
            3 -> iv6.visibility = View.GONE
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
