package com.renvaro.coaching.bean.common

import java.io.Serializable

//用户登录信息类
data class UserLoginData(
    var id:Long = 0,                            //用户ID
    var userId: Long = 0,                            //用户ID
    var token: String? = null,                       //Token
    var sex: Int = 0,                               //性别 0：保密 1：男 2：女
    var age: String? = null,                         //年龄
    var education: Int = 0,                         //学历 1：高中及以下 2：大专 3：本科 4：硕士 5：博士
    var phone: String? = null,                       //手机号
    var userIcon: String? = null,                    //头像图标
    var userName: String? = null,                    //用户名
    var ipAddress: String? = "未知所属地",                  //IP属地
    var userFans: Int = 0,                          //用户粉丝数量
    var userFollowed: Int = 0,                      //用户关注量
    var userLiked: Int = 0,                         //用户被点赞量
    var moodNum: Int = 0,                           //自己发布的心情量
    var userIntegration: Int = 0,                   //用户积分
    var userVisitor: Int = 0,                       //用户访客量
    var userLevel: Int = 1,                         //用户等级 [1 - 100]
    var userExp: Long = 0,                          //用户经验
    var teenMode: Boolean = false,                  //是否开启青少年模式
    var newCourseInform: Boolean = false,           //是否开启新课程开放提醒
    var lastLoginTime: Long = 0,                    // 登录用户的最后一次登陆时间
    var job: String? = null,                          // 职业
    var address: String? = null,                      // 地址
    var marriageStatus: Int? = null,                         // 婚姻状态
    var briefIntroduction: String? = null,            //个人简介
    var isBanSpeak: Int = 2,                        // 是否禁言 2：否 1：是
    var isBanLogin: Int = 2,                        // 是否禁止登录 2：否 1：是
    var type: Int = -1,                              //类型
    var isWriteRegisterQuestionnaire: Int = 2,       // 是否填写注册问卷 2：否 1：是
) : Serializable
