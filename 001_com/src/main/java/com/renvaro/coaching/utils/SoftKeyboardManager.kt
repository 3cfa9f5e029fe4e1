package com.renvaro.coaching.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.renvaro.coaching.kantanKotlin.common.util.SoftKeyboardUtils

/**
 * Opens and closes the soft keyboard for an activity's window; closing is SoftKeyboardUtils'.
 */
object SoftKeyboardManager {

    fun hideInputMethod(activity: Activity) {
        SoftKeyboardUtils.hideSoftKeyboard(activity)
    }

    /**
     * Focuses the edit text and shows the keyboard for it.
     */
    fun showInputMethod(activity: Activity, editText: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
