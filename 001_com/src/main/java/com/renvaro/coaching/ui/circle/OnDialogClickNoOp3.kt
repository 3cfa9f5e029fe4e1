package com.renvaro.coaching.ui.circle

/**
 * Dialog click handler that discards the clicked index without acting.
 */
internal object OnDialogClickNoOp3 : (Int) -> Unit {
    override fun invoke(p: Int) {}
}
