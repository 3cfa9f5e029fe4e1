package com.renvaro.coaching.bean.base

/**
 * Holds one immutable achievement id that cannot change after construction.
 */
class AchievementModel (
    //领取成就id
    val achievementId: Int
) {
}
