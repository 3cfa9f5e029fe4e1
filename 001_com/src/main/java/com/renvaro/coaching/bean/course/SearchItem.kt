/*
 * Holds one search result as a single flat data class whose constructor carries user, course,
 * question, share, article and teacher fields, with most of them given defaults.
 */
package com.renvaro.coaching.bean.course

import com.renvaro.coaching.bean.circle.PageUtils
import com.renvaro.coaching.bean.circle.Type

/**
 * Required parameters such as answerContent, answerId, colors and drawable come after defaulted
 * ones, so callers who skip a default must use named arguments. The generated equals and hashCode
 * read every constructor property, including var fields like select, isLike and isCollect.
 * Changing one of these on an instance already stored in a hash set or used as a map key leaves it
 * under a stale hash. isCollect and isLike start at 2, and the counters start at 0.
 */
data class SearchItem(val isMutualAttention :Int,val isVip :Int,val url :String,val userId :Long,val userName :String,
                 val buyNumber :Int,  val courseNumber: Int,
                 val coverUrl: String, val discountPrice: Double,
                 val id: Long, val name: String, val originalPrice: Double,var select :Boolean=false,
                 var shareNumber :Int=0,var likeNumber :Int=0,var collectNumber :Int=0,var commentCount :Int=0,
                 val questionDescription: String="",val questionId : Long=0,  val questionTitle: String="",
                 val questionType: String="",val typeList: List<Type>  = listOf(), var pageUtils: PageUtils? = null,var isFollow :Int =0,
                 val isHot :Int =0,val isRecommend :Int =0,var likesCount: Int = 0,val shareId: Long = 0,val shareType :Int=0,var collectCount :Int=0,var shareCount :Int=0,
                 val createTime: String ="", val uiconUrl: String="", var isCollect: Int = 2,val ipAddress: String ="", val title: String="",
                 var isLike :Int=2,  val content: String ="", val articleAbstract: String = "",val answerContent: String,
                 val answerId :Long, val intIp: Int,val imgs: String,val isReprint: Int,val pageViews :Int,val type :Int,val typeName :String,
                 val hotScore :Int,val teachName: String,var teachUrl :String,val briefIntroduction :String,
                 var halfBodyIcon: String = "", var personalIntroduction: String = "", var consultationFrequency: Int = 0, var serviceDuration: Int = 0, var videoPrice: Double = 0.0,
                 var colors :Int,var drawable: Int
) {
}
