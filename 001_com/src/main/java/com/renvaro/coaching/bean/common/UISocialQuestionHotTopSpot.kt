/*
 * Holds one hot-question entry: a nullable title and description plus a popularity total, on top
 * of UISocialItemBase.
 */
package com.renvaro.coaching.bean.common

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

class UISocialQuestionHotTopSpot(
    override var type: SocialChildTypeEnum,
    override var uuid:Long,
    var questionTitle: String?,
    var questionDescription: String?,
    var popularityTotal: Int
): UISocialItemBase(type,uuid)
