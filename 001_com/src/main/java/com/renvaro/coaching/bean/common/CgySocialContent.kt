package com.renvaro.coaching.bean.common

/**
 * 社区模块---内容的bean
 * @param contentText       文本内容，正文
 */
data class CgySocialContent(
        var contentText: String? = null,
        var contentImage: List<String>? = null)
