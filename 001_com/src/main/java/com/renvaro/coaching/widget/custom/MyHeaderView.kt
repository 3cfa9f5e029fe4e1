/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that shows a title, a
 * progress spinner and the current time. The refresh layout calls onStateChanged as the pull moves
 * through its states. Each call stamps the time, and for the states handled it swaps the title
 * text. The Refreshing state also shows the spinner. onFinish then shows a success or failure
 * title and hides the spinner again.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.util.DateUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class MyHeaderView : SimpleComponent, RefreshHeader {
    /**
     * These texts are public and mutable, so callers can replace them, and a change shows from the
     * next state change or finish.
     */
    var REFRESH_HEADER_DOWN_TO_TRFRESH = "下拉可以刷新"
    var REFRESH_HEADER_DOWN_CANCEL = "下拉取消"
    var REFRESH_HEADER_RELEASE = "释放立即刷新"
    var REFRESH_HEADER_LOADING = "正在加载..."
    var REFRESH_HEADER_FINISH = "刷新成功"
    var REFRESH_HEADER_FAILED = "刷新失败"
    private var titleTv //标题
            : TextView? = null
    private var progressView //刷新动画
            : ProgressBar? = null
    private var updateTime //刷新时间
            : TextView? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this as root attaches refresh_header to the header and returns the header
        // itself, so the background color is set on the whole header.
        val view: View = LayoutInflater.from(context).inflate(R.layout.refresh_header, this)
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color0E181C))
        titleTv = view.findViewById(R.id.classics_title)
        progressView = view.findViewById(R.id.srl_classics_progress)
        updateTime = view.findViewById(R.id.updateTime)
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (success) {
            if (titleTv != null) titleTv!!.text = REFRESH_HEADER_FINISH //刷新成功
        } else {
            if (titleTv != null) titleTv!!.text = REFRESH_HEADER_FAILED //刷新失败
        }
        if (progressView != null) progressView!!.visibility = GONE
        super.onFinish(layout, success)
        // The returned 500 goes back to the refresh layout as the finish duration in milliseconds,
        // so the success or failure title stays visible for that time.
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout, oldState: RefreshState,
        newState: RefreshState
    ) {
        // Runs on every state change, including a change to None, so the shown time is that of the
        // latest transition rather than the last completed refresh.
        val refreshTime = DateUtils.timeFormat("MM-dd HH:mm:ss", System.currentTimeMillis())
        updateTime!!.text = "当前时间：$refreshTime"
        when (newState) {
            RefreshState.None -> {}
            RefreshState.PullDownToRefresh -> titleTv!!.text = REFRESH_HEADER_DOWN_TO_TRFRESH //"下拉可以刷新"
            RefreshState.Refreshing -> {
                if (titleTv != null) titleTv!!.text = REFRESH_HEADER_LOADING //"正在加载..."
                if (progressView != null) progressView!!.visibility = VISIBLE
            }
            RefreshState.ReleaseToRefresh -> titleTv!!.text = REFRESH_HEADER_RELEASE //"释放立即刷新"
            RefreshState.PullDownCanceled -> titleTv!!.text = REFRESH_HEADER_DOWN_CANCEL //"下拉取消"
            else -> {}
        }
    }
}
