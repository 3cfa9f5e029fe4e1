/*
 * Holds a result code with the follow, fan and total like counts, all three counts mutable.
 */
package com.renvaro.coaching.bean.base

class FriendModel constructor(val code: Int ,
                              //关注数
                              var followCount: Int, //粉丝
                              var fansCount: Int,
                              //总获赞
                              var likeCount: Int) {


}
