/*
 * Adds a clear icon in the right compound drawable slot of an edit text. The icon shows when text
 * is entered or when focus arrives with text, and it hides on focus loss or when the text is
 * emptied. init registers the view as its own focus listener and text watcher, so both paths go
 * through setClearIcon. Releasing a touch over the icon empties the field and notifies an optional
 * OnClearListener, and startShake plays a short sideways shake.
 */
package com.renvaro.coaching.widget.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText

import com.renvaro.coaching.R

class ClearEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
        AppCompatEditText(context,attrs,defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    private var mClearDrawable: Drawable? = null
    private var listener: OnClearListener? = null
    init {
        init()
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * The signature matches both TextView's callback and TextWatcher's, so this runs for each and
     * sets the same icon state twice.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        setClearIcon(text.length > 0)

    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIcon(text!!.isNotEmpty())
        } else {
            setClearIcon(false)
        }

    }

    private fun init() {
        // A right drawable given in XML is reused as the icon; otherwise ic_clear is loaded.
        mClearDrawable = if (compoundDrawables[2] == null) {
            resources.getDrawable(R.drawable.ic_clear)
        } else {
            compoundDrawables[2]
        }

        // setCompoundDrawables draws with the bounds already set, so without these the icon would
        // have no size.
        mClearDrawable!!.setBounds(0, 0, 50, 50)
        setClearIcon(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
    }


    /**
     * The left, top and bottom drawables are kept, and only the right one is swapped.
     */
    fun setClearIcon(isShow: Boolean) {
        val right = if (isShow) mClearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            right, compoundDrawables[3]
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Hit testing happens only while the icon is showing.
        if (compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Example: with width 600, paddingRight 20 and an intrinsic width of 48, x must
                // lie strictly between 532 and 580.
                val isInnerWidth =
                    event.x > width - paddingRight - mClearDrawable!!.intrinsicWidth &&
                            event.x < width - paddingRight
                val isInnerHeight =
                    event.y > (height - mClearDrawable!!.intrinsicHeight) / 2 &&
                            event.y < (height + mClearDrawable!!.intrinsicHeight) / 2
                if (isInnerWidth && isInnerHeight) {
                    setText("")
                    if (listener != null) {
                        listener!!.onClear()
                    }
                }
            }
        }
        // The event is still passed on, so cursor placement and focus work as usual.
        return super.onTouchEvent(event)
    }

    fun startShake(counts: Int) {
        val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
        // CycleInterpolator swings the offset between -10 and +10 pixels, counts times, within 500
        // ms.
        translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
        translateAnimation.duration = 500
        startAnimation(translateAnimation)
    }


    fun setOnClearListener(listener: OnClearListener) {
        this.listener = listener
    }

    interface OnClearListener {
        fun onClear()
    }

}
