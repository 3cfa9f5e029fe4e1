package com.renvaro.coaching.bean.course

/**
            "play_auth": "xxxxxxx",
            "video_id": "xxxxxxxx",
            "isTransverse": "1"

 */
data class CourseVideoItem(
    val play_auth: String, val video_id: String, val isTransverse: String
)
