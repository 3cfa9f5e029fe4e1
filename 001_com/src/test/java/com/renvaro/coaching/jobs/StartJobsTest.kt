/*
 * Robolectric tests of the app's start-up path. They launch the launcher activity through its full
 * lifecycle, answer the privacy dialog, follow the links in its text into the web page screen, and
 * switch the tabs of the main screen. The "PrivacyDialog" preference connects them: accepting
 * writes it, a later launch reads it to decide whether the dialog appears, and the tab test sets
 * it up front. tapLink turns a span's character offsets into window coordinates, so a link is
 * reached by a real touch rather than by calling its onClick.
 */
package com.renvaro.coaching.jobs

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.renvaro.coaching.AppTestBase
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.helper.PreferenceHelper
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.main.StartupPageActivity
import com.renvaro.coaching.ui.main.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit

/** The privacy dialog, its agreement links and the five tabs, from the launcher as the app starts. */
class StartJobsTest : AppTestBase() {

    /**
     * setup() takes the activity through create, start, resume and visible, so its first dialog is
     * already showing when this returns.
     */
    private fun launch() = Robolectric.buildActivity(StartupPageActivity::class.java).setup().get()

    /** A finger on a link inside [text]: down and up on the middle letter of the link's words. */
    private fun tapLink(text: TextView, link: ClickableSpan) {
        val spanned = text.text as Spanned
        // The tap aims at the middle character of the span: a span over offsets 10 to 20 is
        // touched at offset 15, away from the letters next to the link.
        val mid = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2
        val line = text.layout.getLineForOffset(mid)
        // The layout measures from the view's own top-left corner, so the view's place in the
        // window and its padding are added to reach window coordinates for the root view.
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        // One pixel past the left edge of the middle character, so the point falls on that letter
        // and not on the boundary with the one before it.
        val x = at[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(mid) + 1
        val y = at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val t = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share down time t, so together they form one short press at the same
            // point.
            val event = MotionEvent.obtain(t, t, it, x, y, 0)
            // Dispatching from the root view passes the event down through the dialog's hierarchy
            // as a real touch would, so the text view's link handling receives it.
            text.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // The click's work is only posted, so the main looper is run until idle before the caller
        // reads the started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyAcceptedOnceThenSplashOpensMain() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.tv_right))
        assertTrue(PreferenceHelper.getBoolean("PrivacyDialog", false))
        assertEquals(listOf<String>(), ShadowLog.getLogsForTag("UMLog").map { it.msg })  // Umeng's init finds a recent share SDK: no toast
        // Accepting starts the main screen directly, and the splash finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val again = launch()
        // Only one dialog has been shown in total, so the second launch, which sees the saved
        // preference, opens no privacy dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertNull(shadowOf(again).nextStartedActivity)  // the splash waits first
        // The splash's move to the main screen is delayed, so main-looper time is advanced until
        // it runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun declineClosesTheApp() {
        val splash = launch()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_left))
        assertTrue(splash.isFinishing)
        // Declining saves nothing, and the preference still reads as its default, false.
        assertFalse(PreferenceHelper.getBoolean("PrivacyDialog", false))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreementLinksOpenTheServersPages() {
        val splash = launch()
        val describe = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_describe)
        val links = (describe.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // The expected list below follows the order in which getSpans returns the three spans, so
        // that order matters.
        assertEquals(3, links.size)
        val pages = links.map { link ->
            tapLink(describe, link)
            val intent = shadowOf(splash).nextStartedActivity
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
            val webView = web.findViewById<android.view.ViewGroup>(R.id.layout_container).getChildAt(0) as WebView
            val url = shadowOf(webView).lastLoadedUrl
            // readText fetches the page over the network, so this test needs the URL to be
            // reachable.
            val html = URL(url).readText()  // the page the WebView would show
            // The shadow WebView records the URL but loads nothing, so the page's first title is
            // handed to the chrome client by hand, as a load would do; a page with no title fails
            // here on !!.
            shadowOf(webView).webChromeClient.onReceivedTitle(webView, Regex("<title>(.*?)</title>").find(html)!!.groupValues[1])
            // Pairs the last path segment with the screen's title, for example ".../yonghu.html"
            // with "User agreement".
            url.substringAfterLast('/') to web.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("yonghu.html" to "User agreement", "yinsi.html" to "Privacy policy", "shequ.html" to "Community rules"), pages)
    }

    @Test
    fun fiveTabsOpenWithTheirFirstData() {
        // Screen size and density are set before the activity is built, so the tabs lay out at
        // that size.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xxhdpi")
        // With the preference already true, the privacy dialog does not get in the way of the main
        // screen.
        PreferenceHelper.commitBoolean("PrivacyDialog", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun open(tab: Int, expected: String) {
            tap(main.findViewById<View>(R.id.rg_list).findViewById(tab))  // the tab bar (tabs hold views of the same ids)
            // If the wait throws, the error is replaced by an AssertionError that lists every text
            // then on screen, so a failing tab shows what it did load.
            runCatching { idleUntil { texts(main.window.decorView).any { it.contains(expected) } } }
                .onFailure { throw AssertionError("no '$expected' in ${texts(main.window.decorView)}") }
        }
        open(R.id.ll_home, "¥300")           // consult: the coaches from the server
        open(R.id.ll_consult, "认识焦虑：七天情绪练习")   // course: the courses from the server
        open(R.id.hi, "My courses (")
        open(R.id.ll_mine, main.getString(R.string.txt_28))  // mine: the login gate
        open(R.id.ll_circle, "Recommended")
    }
}
