package com.renvaro.coaching.ui.circle

/**
 * Does nothing when invoked; the Int argument is simply ignored.
 */
internal object OnDialogClickNoOp4 : (Int) -> Unit {
    override fun invoke(p: Int) {}
}
