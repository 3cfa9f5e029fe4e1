/*
 * Pairs a message text with its ExtendedData details; neither may be null.
 */
package com.renvaro.coaching.bean.chat

data class MessageDataBean(
    val ExtendedData: ExtendedData,
    val Message: String
)
