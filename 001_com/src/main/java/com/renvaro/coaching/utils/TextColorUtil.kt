package com.renvaro.coaching.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

/**
 * Colours parts of a TextView's text, and turns the titled parts of agreement texts
 * (《用户协议》《隐私政策》...) into links.
 */
object TextColorUtil {

    /** A title in book-title marks or square brackets, e.g. 《隐私政策》 or 【社区规范】. */
    private val TITLE: Pattern = Pattern.compile("《[^》]*》|【[^】]*】")

    /**
     * Shows text with every occurrence of keyword in color.
     */
    fun matcherOnly(textView: TextView, text: String, keyword: String, color: Int) {
        val span = SpannableString(text)
        if (keyword.isNotEmpty()) {
            var start = text.indexOf(keyword)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(keyword, start + keyword.length)
            }
        }
        textView.text = span
    }

    /**
     * The titles in text, in order, open the user agreement, the privacy policy and the community
     * rules.
     */
    fun matcherUserAgreement(
        color: Int, text: String, textView: TextView,
        agreement: () -> Unit, privacy: () -> Unit, community: () -> Unit
    ) {
        matcherLinks(color, text, textView, listOf(agreement, privacy, community))
    }

    /**
     * Every title in text opens the one page given.
     */
    fun matcherUserAgreement(color: Int, text: String, textView: TextView, click: () -> Unit) {
        matcherLinks(color, text, textView, listOf(click))
    }

    /**
     * The first title in text runs first, any later one runs second.
     */
    fun matcherPay(color: Int, text: String, textView: TextView, first: () -> Unit, second: () -> Unit) {
        matcherLinks(color, text, textView, listOf(first, second))
    }

    /**
     * The n-th title gets the n-th click; titles past the last click reuse the last one.
     */
    private fun matcherLinks(color: Int, text: String, textView: TextView, clicks: List<() -> Unit>) {
        val span = SpannableString(text)
        val matcher = TITLE.matcher(text)
        var index = 0
        while (matcher.find()) {
            val click = clicks[minOf(index, clicks.size - 1)]
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index++
        }
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}
