/*
 * Spaces a RecyclerView grid of mSpanCount columns: each item gets left and right insets from its
 * column, so all items lose the same width and neighbours end up mColumnSpacing apart, and every
 * row but the first gets mRowSpacing above it.
 */
package com.renvaro.coaching.kantanKotlin.lib.adapter.decoration

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(private val mSpanCount: Int, private val mRowSpacing: Int, private val mColumnSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is taken from the adapter position, so each item is assumed to fill one span.
        // For example, span 3 with spacing 30 gives left/right of 0/20, 10/10 and 20/0; each pair
        // sums to 20, and each gap is 20+10=30.
        val columnIndex = position % mSpanCount
        //position从0 开始，所以这里不减1
        outRect.left = mColumnSpacing * columnIndex / mSpanCount
        //算法如下:
        //(columnIndex +1 ) * mColumnSpacing -> 当前列的右边间距总和 currentRightSpacing
        //currentRightSpacing / mSpanCount -> 出去当前计算itemView的间距，应保证左边空间按 1/n 个均等,左边1/2由中间1/3，右边1/3平分
        //mColumnSpacing - currentRightSpacing / mSpanCount -> 应分配当前itemView中的MColumnSpacing
        outRect.right = mColumnSpacing - (columnIndex + 1) * mColumnSpacing / mSpanCount
        Log.e(TAG, "position:${position}    columnIndex: ${columnIndex}    left,right ->${outRect.left},${outRect.right}")
        // Only positions below mSpanCount form the top row, which gets no top inset.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing
        }
    }

    companion object {
        private const val TAG = "GridSpaceItemDecoration"
    }
}
