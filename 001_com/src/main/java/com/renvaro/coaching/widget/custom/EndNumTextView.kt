/*
 * Builds a label of prefix, middle and an owned/total count, and makes part of the prefix bold and
 * large. setTextWithFormat styles only the first occurrence of bold inside prefix. setStartFormat
 * styles from the start of the text through the end of that occurrence.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 尾数TextView
 */
class EndNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    fun setTextWithFormat(
        prefix: String,
        middle: String,
        bold: String,
        isOwnedCount: Int,
        totalCount: Int
    ) {
        // The count suffix always follows middle, so the styled range never reaches it.
        val remainingText = " 次数：$isOwnedCount/$totalCount"

        val fullText = prefix + middle + remainingText
        val spannableString = SpannableString(fullText)

        // 找到加粗文字在前缀中的位置
        val startIndex = prefix.indexOf(bold)
        // bold must occur in prefix; otherwise startIndex is -1 and setSpan rejects the range.
        // Example: prefix "Plan A", middle "x" and bold "A" give "Plan Ax 次数：2/5", with the range
        // 5 to 6.
        val endIndex = startIndex + bold.length

        // 设置加粗和增大样式
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The platform Large appearance sets the text size along with the other values that style
        // defines.
        spannableString.setSpan(
            TextAppearanceSpan(context, android.R.style.TextAppearance_Large),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView的文本
        text = spannableString
    }


    fun setStartFormat(
        prefix: String,
        middle: String,
        bold: String,
        isOwnedCount: Int,
        totalCount: Int
    ) {
        val currentMoNum1FormattedStr = " 次数：$isOwnedCount/$totalCount"
        val fullText = prefix + middle + currentMoNum1FormattedStr
        val spannableString = SpannableString(fullText)

        // 从开头直到加粗文字结尾的范围
        val startIndex = 0
        // Example: prefix "Plan A" with bold "A" styles the range 0 to 6, which is the whole
        // prefix "Plan A".
        val endIndex = prefix.indexOf(bold) + bold.length

        // 设置加粗和增大样式
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextAppearanceSpan(context, android.R.style.TextAppearance_Large),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView的文本
        text = spannableString
    }
}
