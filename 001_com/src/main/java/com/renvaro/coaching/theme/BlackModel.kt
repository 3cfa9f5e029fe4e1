/*
 * Supplies the skin library with the night pack's on-disk path.
 */
package com.renvaro.coaching.theme

import org.alee.component.skin.service.IThemeSkinOption

/**
 * 夜间主题：资源取自夜间皮肤包
 */
class BlackModel : IThemeSkinOption {
    override fun getStandardSkinPackPath(): Set<String> = linkedSetOf(FileUtils.getNightPath())
}
