/*
 * Logs the result of a message receipts info query and forwards the receipt infos, failed message
 * IDs and error to an optional observer.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.common.util.LogUtils

import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessageReceiptInfo

class MessageReceiptsInfoCallback (private val observer: ZIMMessageReceiptsInfoQueriedCallback?) : ZIMMessageReceiptsInfoQueriedCallback {
    override fun onMessageReceiptsInfoQueried(
            infos: ArrayList<ZIMMessageReceiptInfo>,
            errorMessageIDs: ArrayList<Long>,
            errorInfo: ZIMError
    ) {
        // Only the overall error is logged. IDs in errorMessageIDs are not written, so per-message
        // failures show up only in what the observer receives.
        LogUtils.d("[${javaClass.simpleName}] [onMessageReceiptsInfoQueried] error cod :${errorInfo.code.value()},error msg:${errorInfo.message}")
        // Passing null skips forwarding but not the log line above.
        observer?.let {
            it.onMessageReceiptsInfoQueried(infos, errorMessageIDs, errorInfo)
        }
    }
}
