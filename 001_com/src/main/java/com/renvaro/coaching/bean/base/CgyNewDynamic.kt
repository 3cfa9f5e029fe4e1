package com.renvaro.coaching.bean.base

/**
 * Description 新增动态实体类
 */
class CgyNewDynamic(
        var id:Long,
        var type:Int,
        var content:String,
        var imgs:String?=null,
        var strAddress:String,
        var createTime:String?=null
)
