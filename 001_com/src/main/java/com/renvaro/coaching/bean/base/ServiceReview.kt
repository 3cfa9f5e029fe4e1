package com.renvaro.coaching.bean.base

/**
 * @desc: 点评接口
 */
class ServiceReview(var consultantId: Long? = 0,//	string	咨询师id
                         var content: String? = "",	//string	反馈内容
                         var rating: Int? = 0,//	integer	服务评分 1-5星
                         var tagIds: List<Int> = arrayListOf())//integer	标签ID列表
