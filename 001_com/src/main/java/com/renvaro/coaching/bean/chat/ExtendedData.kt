/*
 * Holds the extra details of a message, with separate field groups for likes, comments, collects
 * and follows; only likeUserName may be null.
 */
package com.renvaro.coaching.bean.chat

data class ExtendedData(
    val likeContent: String,
    val likeUserId: Long,
    val likeUserName: String?,
    val relationId: Long,
    val time: Long,
    val title: String,
    val type: Int,
    val likeType: Int,
    val commentContent: String,
    val commentType: Long,
    val commentUserId: Long,
    val commentUserName: String,
    val collectContent: String,
    val collectType: Int,
    val collectUserId: Long,
    val collectUserName: String,
    val followType: Int,
    val followUserId: Long,
    val followUserName: String
)
