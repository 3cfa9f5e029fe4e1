/*
 * Displays the page named by the "url" extra in a WebView built in code and placed in
 * layoutContainer. The toolbar shows the "title" extra, or the page's own title when that extra is
 * absent. A touch listener sorts each gesture as horizontal or vertical and swallows horizontal
 * moves, so the page only scrolls vertically. Clients cancel loads with certificate errors, keep
 * every link in the same view and drive the progress bar. The back key walks the page history, and
 * onDestroy detaches and destroys the view.
 */
package com.renvaro.coaching.ui.main

import android.content.res.Resources
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.renvaro.coaching.R
import com.renvaro.coaching.databinding.ActivityWebviewBinding
import com.renvaro.coaching.kantanKotlin.common.util.LogUtils
import kotlin.math.abs

/**
 * 通用 web 加载页面
 *
 */
class WebActivity : AppCompatActivity() {
    private var binding: ActivityWebviewBinding? = null
    /**
     * Created in initWebView during onCreate; onKeyDown and onDestroy use it without a check, so
     * they rely on onCreate having run.
     */
    private lateinit var webView: WebView

    /**
     * Position of the gesture's start, reset on every ACTION_DOWN.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * At most one of these flags becomes true per gesture, and it holds until ACTION_UP,
     * ACTION_CANCEL or the next ACTION_DOWN.
     */
    private var isHorizontalScroll = false
    private var isVerticalScroll = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        initWebView()

    }

    /*设置webView  */
    private fun initWebView() {
        webView = WebView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        binding?.layoutContainer?.addView(webView)
        // This button goes through onBackPressed, not onKeyDown, so it does not step back through
        // the WebView history as the back key does.
        binding?.tranNoBottomToolbar?.toolbar?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webView.settings.allowFileAccess = true // 允许访问文件
        webView.settings.javaScriptEnabled = true // 设置支持javascript脚本
        //添加监听 设置 滑动 支持
        webView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                    isHorizontalScroll = false
                    isVerticalScroll = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - lastX
                    val deltaY = event.y - lastY
                    val horizontalThreshold = resources.getDimensionPixelSize(R.dimen.com_len_10)
                    val verticalThreshold = resources.getDimensionPixelSize(R.dimen.com_len_5)
                    // Horizontal is tested first, so a move that crosses both thresholds at once
                    // counts as horizontal.
                    if (!isHorizontalScroll && !isVerticalScroll) {
                        if (abs(deltaX) > horizontalThreshold) {
                            isHorizontalScroll = true
                        } else if (abs(deltaY) > verticalThreshold) {
                            isVerticalScroll = true
                        }
                    }
                    // Returning true consumes the move, so the WebView never receives it and
                    // cannot pan sideways.
                    if (isHorizontalScroll) {
                        return@setOnTouchListener true // 不向上层传递事件，禁止横向滑动
                    } else if (isVerticalScroll) {
                        lastX = event.x
                        lastY = event.y
                        return@setOnTouchListener false // 交给 WebView 处理，允许纵向滑动
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isHorizontalScroll = false
                    isVerticalScroll = false
                }
            }
            // Down, up, cancel and not-yet-classified moves reach the WebView, so taps and the
            // start of scrolls still work.
            false
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // 证书校验失败时不继续加载
                handler?.cancel()
            }

            // Each navigation is loaded again in this same view, and returning true tells the
            // WebView the URL was handled. Only the String overload is overridden.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                webView.loadUrl(url)
                return true
            }
        }


        //监听网页加载进度和标题
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding?.progressBar?.progress = newProgress
                if (newProgress == 100) {
                    // The bar is hidden at 100 and nothing here shows it again, so later
                    // navigations show no progress.
                    binding?.progressBar?.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                val tvTitle = binding?.tranNoBottomToolbar?.toolbar?.tvTitle
                // A non-empty "title" extra wins over the page title, even when later pages load.
                if (intent.getStringExtra("title").isNullOrEmpty()) {
                    tvTitle?.text = title
                } else {
                    tvTitle?.text = intent.getStringExtra("title")
                }
            }
        }
        // Consumes the long press so the WebView's default long-press handling does not run.
        webView.setOnLongClickListener {
            // 返回true，不再执行长按
            return@setOnLongClickListener true
        }


        LogUtils.d("webView" + intent.getStringExtra("url"))
        // The URL comes from the extras set by the caller, such as StartupPageActivity's "Jump"
        // choices.
        webView.loadUrl(intent.getStringExtra("url").toString())


    }

    /**
     * Returns true in both branches so the default back handling does not also close the page;
     * finish runs only when there is no history left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375)
    }
}
