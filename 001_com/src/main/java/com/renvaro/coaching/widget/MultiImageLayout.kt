/*
 * Shows a list of image strings in an inflated RecyclerView as one column, a two-column grid or a
 * three-column grid, depending on how many images there are. setImage records the size, installs a
 * new adapter, picks the layout manager and submits the list with that size. It also sends item
 * taps to a ScaleImageActivity, with the whole list and the tapped position. Taps on the inner
 * container go to this view's own click handling.
 */
package com.renvaro.coaching.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.ui.circle.ScaleImageActivity
import com.renvaro.coaching.widget.dialogactivity.adapter.MultiImageAdapter

class MultiImageLayout : LinearLayout {
    private var mItemClickButtonListener: OnClickButtonListener? = null
    private val imageViews: MutableList<AppCompatImageView> = ArrayList()
    private val customButtonLayout: LinearLayout
    private var originalListener: OnClickButtonListener? = null

    interface OnClickButtonListener {
        fun onClickButton(view: View)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.z_img_list, this, true)
        imgsList = findViewById(R.id.imgs_list)
        customButtonLayout = findViewById(R.id.z_img_list)
        // performClick lets taps on the inflated container reach any listener set on this view
        // with setOnClickListener.
        customButtonLayout.setOnClickListener { performClick() }

    }

    /**
     * The last width and height passed to setImage, which are forwarded to the adapter.
     */
    var width1 = 0
    var height1 = 0
    private var adapter = MultiImageAdapter()
    private val imgsList: RecyclerView
    fun setImage(imgs: List<String>, context: Context, w: Int, h: Int) {
        width1 = w
        height1 = h
        // A fresh adapter per call so earlier click listeners and data are dropped
        adapter = MultiImageAdapter()
        imgsList.adapter = adapter

        // Example: 1 or 2 images give a vertical list and 4 give a 2x2 grid, while 3, 5 or more
        // images fall through to three columns.
        if (imgs.size < 3) {
            imgsList.layoutManager = LinearLayoutManager(context)
        } else if (imgs.size == 4) {
            imgsList.layoutManager = GridLayoutManager(context, 2)
        } else {
            imgsList.layoutManager = GridLayoutManager(context, 3)
        }
        adapter.submitListWH(imgs, imgs.size,width1,height1)

        // The current activity is looked up on each tap, not captured when setImage runs.
        adapter.setOnItemClickListener { _, _, position ->
            val scaleImagUtils = ScaleImageActivity(ActivityCache.getInstance().currentAct() as Activity)
            scaleImagUtils.showLocalImages(imgs, position)
        }
    }

    /**
     * Stores the same listener in both fields.
     */
    fun setOnClickButtonListener(listener: OnClickButtonListener?) {
        originalListener = listener
        mItemClickButtonListener = listener
    }
}
