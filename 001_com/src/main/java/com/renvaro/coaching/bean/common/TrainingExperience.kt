package com.renvaro.coaching.bean.common

//教练培训经历
data class TrainingExperience(var name: String,val time: String)
