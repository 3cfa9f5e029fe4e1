/*
 * Holds one course's details (prices, counts, per-user flags and the teaching person's name and
 * images) as a Serializable data class, so a whole instance can be written out with Java
 * serialization.
 */
package com.renvaro.coaching.bean.course

import java.io.Serializable

/**
 * Only the count and flag fields declared var can be updated in place. Because equals and hashCode
 * of a data class cover them too, changing isLike or likeNumber changes equality.
 */
data class CourseDetailsBean(val briefIntroduction: String,val teachPersonalIntroduction: String,
						 val buyNumber: Int,val buyType: Int,
						 var collectNumber: Int,val courseNumber: Int,
						 val createTime: String,val discountPrice: Double,
						 val id: Long,val type: Int,
						 val isAllBuy: Int,
						 var isFollow: Int,
						 val isOneBuy: Int,
						 val isPaid: Int,
						 val name: String,
						 val numberOfStudents: Int,
						 val originalPrice: Double,
						 val shareDescription: String,
						 var shareNumber: Int,
						 val teachId: Long,
						 val teachType: Int,
						 val totalDuration: Int,	//时长
						 val zansNumber: Int,		//点赞数量
							 var isLike: Int,	//是否点赞
							 var isCollect: Int,	//是否收藏
						 var commentNumber: Int,	//评论数量
							 var playNumber: Int,	//播放量
						 val teachName: String,	//教学人名称
						 val teachAvatar: String,	//教学人头像
							 val halfBodyIcon: String,  //半身像
							 val businessCard: String,	//名片
							 var likeNumber: Int):Serializable{
}
