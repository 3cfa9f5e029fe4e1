package com.renvaro.coaching.bean.base

/**
 * Description 动态实体类
 */
class CgyDynamic(
        var id:Long,
        var userId:Long,
        var userName:String,
        var uiconUrl:String,
        var type:Int,
        var content:String,
        var shareType:Int?=null,
        var shareId:Long?=null,
        var imgs:String?=null,
        var createTime:String,
        var isHot:Int,
        var isLike:Int,
        var likesCount:Int,
        var commentCount:Int,
        var isRecommend:Int,
        var ipAddress:String,
        var intIp:Int?=null,
        var isFollow:Int?=null

)
