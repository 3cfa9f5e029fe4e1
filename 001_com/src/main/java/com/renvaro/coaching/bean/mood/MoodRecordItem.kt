/*
 * One mood record; description alone is mutable and feeds equals and hashCode.
 */
package com.renvaro.coaching.bean.mood

data class MoodRecordItem(
    var description: String,//记录简介
    val moodId: Int,
    val recordId: Int,//记录id
    val recordTime: String,
    val showUserId: Long,
    val userId: Long,
    val userName: String
)
