package com.renvaro.coaching.bean.base

/**
 * Description tab切换
 */
class ChangeTab (
        var title:String,
        var description:String,
        var type:Int,
        var select: Boolean = false
){
}
