/*
 * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and stay
 * empty.
 */
package com.renvaro.coaching.ui.mood

import android.text.Editable
import android.text.TextWatcher
import com.renvaro.coaching.App
import com.renvaro.coaching.R
import com.renvaro.coaching.bean.base.GlobalVariable
import com.renvaro.coaching.databinding.ActivityMoodBinding

/**
 * Keeps the mood text counter in step with the text box, e.g. "12/300".
 */
class ContentWatcher(private val binding: ActivityMoodBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // data_9 formats the current length and contentMax; a null Editable counts as 0, and the
        // limit is only displayed, not enforced here.
        binding.contentNum.text = String.format(
            App.strings(R.string.data_9), s?.length ?: 0, GlobalVariable.instance.contentMax
        )
    }
}
