/*
 * Holds one hot-topic entry with its title, ranking and hot/new flags, passing type and uuid to
 * UISocialItemBase.
 */
package com.renvaro.coaching.bean.common

import com.renvaro.coaching.bean.base.SocialChildTypeEnum

class UISocialQuestionHotType(
    override var type: SocialChildTypeEnum,
    override var uuid:Long,
    var hotTitle:String,
    var ranking: Int,
    var isHot: Boolean,
    var isNew: Boolean,
): UISocialItemBase(type,uuid)
