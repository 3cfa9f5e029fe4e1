package com.renvaro.coaching.bean.base

/**
 * Feedback record: user id, type, text and phone are all required and mutable.
 */
class AppFeedBackModel(var userId:Long,var type:Int,var content:String,var phone:String){
}
