/*
 * Mood check-in record holding a mood id, time string and description.
 */
package com.renvaro.coaching.bean.base

data class MoodRecord (
   val moodId:Int =0,
    val recordTime:String ="",
    val description:String =""
)
