/*
 * Returns an empty pack set, unlike BlackModel's single night pack path.
 */
package com.renvaro.coaching.theme

import org.alee.component.skin.service.IThemeSkinOption

/**
 * 日间主题：使用应用自身的资源，不加载皮肤包
 */
class WhiteModel : IThemeSkinOption {
    override fun getStandardSkinPackPath(): Set<String> = linkedSetOf()
}
