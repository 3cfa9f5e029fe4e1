/*
 * Mood id and record time, the MoodRecord shape without description.
 */
package com.renvaro.coaching.bean.base

data class MoodRecordWithoutDescription (
    val moodId:Int =0,
    val recordTime:String =""
)
