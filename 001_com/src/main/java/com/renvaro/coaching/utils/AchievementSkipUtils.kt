/*
 * Turns an achievement id into a navigation step. Most ids first call jumpToCircle, jumpToConsult
 * or jumpToCourse on the cached MainActivity. They then close the achievement list, talk entry and
 * mood screens, in that order. A few ids do nothing, and unlisted ids only close the three
 * screens.
 */
package com.renvaro.coaching.utils

import com.renvaro.coaching.kantanKotlin.lib.ActivityCache
import com.renvaro.coaching.ui.main.MainActivity
import com.renvaro.coaching.ui.mood.AchievementActivity
import com.renvaro.coaching.ui.mood.GoodTalkActivity
import com.renvaro.coaching.ui.mood.MoodActivity

/**
 * 成就跳转
 */
object AchievementSkipUtils {

    /**
     * 跳转
     */
    fun skip(id: Int) {
        // Each id appears in only one branch. An id that is not listed, such as 1001 or 1017,
        // falls through to else.
        when (id) {
            // These ids close only GoodTalkActivity. The achievement and mood screens stay open,
            // and MainActivity is not asked to switch.
            1002, 1021 -> {
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
            }
            // MainActivity is fetched from ActivityCache and cast without a check. It is switched
            // before the pops that follow.
            1003, 1013, 1023 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToCircle(0, 0) //跳转圈子
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            // This is the same sequence with 1 as the first jumpToCircle argument. The 1007 group
            // uses 2 and the 1010 group uses 3.
            1004, 1005, 1022, 1024, 1025, 1033 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToCircle(1, 0)//跳转圈子
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            // This calls jumpToConsult(0, 0) instead of a circle jump, then does the same three
            // pops.
            1006, 1008, 1027, 1032 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToConsult(0, 0)//跳转咨询
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            1007, 1009, 1020 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToCircle(2, 0) //跳转圈子
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            1010, 1011, 1012, 1028, 1030, 1031 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToCircle(3, 0) //跳转圈子
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            // These ids leave navigation alone: there is no jump and no pop, unlike else.
            1014,1029,1034,1035 -> {//不跳转

            }
            // jumpToCourse takes no arguments. The pops that follow match the other jump branches.
            1015, 1016, 1026 -> {
                (ActivityCache.getInstance().getActivity(MainActivity::class.java) as MainActivity).jumpToCourse() //跳转课程
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
            else -> { //默认
                // This branch makes no MainActivity call but still closes the three screens in the
                // same order.
                ActivityCache.getInstance().popActivity(AchievementActivity::class.java)//返回成就列表页
                ActivityCache.getInstance().popActivity(GoodTalkActivity::class.java)//返回好聊入口
                ActivityCache.getInstance().popActivity(MoodActivity::class.java)//返回进入个人情绪模块入口
            }
        }
    }
}
