/*
 * Shows a block of trimmed text clipped to a set number of lines, with a toggle label that appears
 * only when the text runs past that limit and switches between the clipped and the full height.
 * Both constructors inflate the same layout and call init, which reads colours, text size and the
 * line limit from the view's attributes. init also waits for the first layout that gives the
 * content view a non-zero width before placing any text. setText stores the content but measures
 * it only once the view has a width, so text set earlier is held in mContent and applied by that
 * layout listener.
 */
package com.renvaro.coaching.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.kantanKotlin.common.util.UIUtil

class ExpandableTextView : RelativeLayout {

    private var mContentTextView: TextView? = null
    private var mExpansionButton: TextView? = null
    /**
     * True while the full text is shown; reset to false whenever setText finds that the text
     * overflows.
     */
    private var mIsExpansion = false
    /**
     * Trimmed content from the last setText call, kept so the layout listener can apply it once
     * the view has a width.
     */
    internal var mContent: CharSequence? = null
    /**
     * Line limit for the collapsed state; the mMaxLine attribute overrides it and also defaults to
     * 2.
     */
    private var mMaxLine = 2

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_expandable, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        val contentColor = array.getColor(
            R.styleable.ExpandableTextView_contentColor, ContextCompat
                .getColor(context, R.color.colorE2E2E2)
        )
        val btnColor = array.getColor(
            R.styleable.ExpandableTextView_btnColor, ContextCompat.getColor(
                context, R.color.colorD7EB61
            )
        )
        // -1 marks a missing attribute, so both text views then keep the sizes set in the layout.
        val txtSize = array.getDimensionPixelSize(R.styleable.ExpandableTextView_txtSize, -1)
        mMaxLine = array.getInteger(R.styleable.ExpandableTextView_mMaxLine, 2)
        array.recycle()

        mContentTextView = findViewById(R.id.tv_content)
        mExpansionButton = findViewById(R.id.v_expansion)

        mContentTextView?.let {
            it.setTextColor(contentColor)
            if (txtSize > 0) {
                // The attribute is read in pixels and converted with UIUtil.pxToDip, because the
                // textSize property is set in scaled units rather than pixels.
                it.textSize = UIUtil.pxToDip(context, txtSize).toFloat()
            }
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // lineCount means nothing before the view has a width, so the listener stays
                    // registered until some layout gives it one, then removes itself so that
                    // setText runs only once from here.
                    if (it.width == 0) { return }
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setText(mContent)
                }
            })
        }

        mExpansionButton?.let {
            it.setTextColor(btnColor)
            if (txtSize > 0) {
                it.textSize = UIUtil.pxToDip(context, txtSize).toFloat()
            }
            // Each tap flips between the full text and mMaxLine lines and swaps the label to
            // match.
            it.setOnClickListener {
                mIsExpansion = !mIsExpansion
                if (mIsExpansion) {
                    mExpansionButton?.text = App.strings(R.string.txt_2)
                    mContentTextView?.maxLines = Int.MAX_VALUE
                } else {
                    mExpansionButton?.text = App.strings(R.string.txt_338)
                    mContentTextView?.maxLines = mMaxLine
                }
            }
            // Stays hidden until setText finds the text longer than mMaxLine lines.
            it.visibility = GONE
        }
    }

    /** Property form of setText for `view.text = …` callers; reads the stored content. */
    var text: CharSequence?
        @JvmName("currentText") get() = mContent
        @JvmName("assignText") set(value) = setText(value)

    fun setText(text: CharSequence?) {
        mContent = text?.trim()
        mContentTextView?.let {
            // Without a width the text cannot be measured, so the content waits in mContent for
            // the layout listener.
            if (it.width == 0) { return }
            // Lines are uncapped first so lineCount reports the whole new text; for example, 5
            // lines against a limit of 2 shows the toggle and clips the view to 2.
            it.maxLines = Int.MAX_VALUE
            it.text = mContent
            if (it.lineCount > mMaxLine) {
                mExpansionButton?.visibility = VISIBLE
                mExpansionButton?.text = App.strings(R.string.txt_338)
                it.maxLines = mMaxLine
                // New content always starts collapsed, whatever state the toggle was in before.
                mIsExpansion = false
            } else {
                mExpansionButton?.visibility = GONE
            }
        }
    }
}
