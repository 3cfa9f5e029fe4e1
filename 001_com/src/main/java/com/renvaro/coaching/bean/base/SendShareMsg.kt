package com.renvaro.coaching.bean.base

/**
 * Every parameter has a default, so a no-argument constructor also exists.
 */
data class SendShareMsg(var answerId: Long = 0,//问题id
                   var type: Int = 0//0问答 1文章


)
