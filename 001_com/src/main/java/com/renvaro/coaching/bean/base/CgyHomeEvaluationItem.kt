package com.renvaro.coaching.bean.base

/**
 * Description 主页评测项目
 */
data class CgyHomeEvaluationItem(
        val imageId: Int, // 图标id
        val title: String, // 标题
        var info: String, // 描述
        val text: String = "" // 内容
)
