package com.renvaro.coaching.widget.dialogactivity.center

/**
 * Declares one callback, onConfirm, for implementers reacting to a confirmation.
 */
interface CommonDialogCallback {
    fun onConfirm()
}
