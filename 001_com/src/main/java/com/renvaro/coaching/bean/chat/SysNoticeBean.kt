/*
 * Holds one system notice in mutable fields; every property has a default, so an instance can be
 * created empty and filled in afterwards.
 */
package com.renvaro.coaching.bean.chat

//系统消息提示类型
class SysNoticeBean {
    var answerId: Long = 0
    var id: Long = 0
    var interactType: Long = 0
    var isread: Int = 0
    var likeType: Long = 0
    var likeUserId: Long = 0
    var questionId: Long = 0
    var relationId: Long = 0
    var sendId: Long = 0
    var time: Long = 0
    var tipType: Long = 0
    var userId: Long = 0
    var name: String=""
    var avatar: String=""
    /**
     * Unlike the other numeric fields, this one and type start at 1 rather than 0.
     */
    var toptype: Long = 1
    var questionTitle: String =""
    var questionComment: String=""
    var likeContent: String=""
    var title: String=""
    var type: Long = 1
}
