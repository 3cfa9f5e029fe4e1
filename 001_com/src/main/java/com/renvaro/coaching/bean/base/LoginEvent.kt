/*
 * Wraps one integer code that names which screen or action a login-related notification is for.
 * The companion constants list the known codes. They run without gaps from 0 to 45, and baseLogin
 * stands apart at 1000, so every value is distinct.
 */
package com.renvaro.coaching.bean.base

/**
 * code is read-only and is meant to be compared against the constants below.
 */
class LoginEvent constructor(val code: Int) {
    companion object {
        //登录成功主界面刷新
        const val baseLogin = 1000
        /**
         * The sequential codes start here at 0, far below baseLogin's 1000.
         */
        const val LoginSocialRV = 0
        const val LoginHome = 1
        const val LoginConsult = 2
        const val LoginRoom = 3

        //我的登录以及下线
        const val LoginMine = 4
        const val LoginMineData = 5
        const val LoginConsultDetail = 6
        const val RefreshRV = 7
        const val CircleRV = 8
        const val Search = 9
        const val CourseList = 10

        //切换字体大小通知
        const val FontScale = 11
        const val userInfo = 12
        //退出登录
        const val loginOut = 13
        const val replay = 14
        //微信登录的openid
        const val wxopenid = 15
        //播放课程
        const val playCorse = 16
        const val wxopenidPwd = 17
        const val sendCourse = 18
        const val refreshCourseDetail = 19
        const val wxopenidOther = 20
        //刷新消息通知
        const val refreshMsg = 21
        //隐藏底部tab圈子小红点并刷新列表
        const val hideIcon = 22
        //刷新精品服务系统消息列表
        const val refreshSysMsg = 23
        //点击进入可以不登录挑战课程列表
        const val loginCourseList = 24
        //精品服务顶部可搜索
        const val loginCourseSearch = 25
        //精品服务课程介绍
        const val loginCourseintro = 26
        //精品服务列表
        const val loginConsultRV = 27
        //搜索页面搜索完成后刷新所有列表
        const val loginSearch = 28
        //查看文章详情
        const val loginArticleDetail = 29
        //收藏
        const val loginCollect = 30
        //提问详情
        const val loginQADetail = 31
        //提问
        const val loginQATopic = 32
        //跳转课程详情
        const val loginCourseDetail = 33
        /**
         * A new code needs a value not already used; 46 is the next free one below baseLogin.
         */
        const val loginConsultant = 34

        //根据id刷新信息
        const val circleRecomment = 35
        //收藏
        const val circleCollect = 36
        //根据圈子头像跳转圈子列表刷新
        const val skipRoom = 37
        //跳转推荐提问我的动态
        const val skipMyDynamic = 38
        //跳转推荐提问我的提问
        const val skipMyQA = 39
        //根据圈子tab跳转提问列表刷新
        const val mainBottomTabSkipCricleQA = 40
        //根据圈子tab跳转动态列表刷新
        const val mainBottomTabSkipCricleDynamic = 41
        //跳转圈子推荐
        const val skipQARecommend = 42
        //跳转圈子提问推荐
        const val mainBottomTabSkipCricleQAre = 43
        //跳转粉丝列表
        const val skipFans = 44
        //跳转粉丝圈子
        const val skipFansCircle = 45


    }
}
