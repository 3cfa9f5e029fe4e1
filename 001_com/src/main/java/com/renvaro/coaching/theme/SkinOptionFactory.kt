/*
 * Maps a theme id to its skin option, with MODE_WHITE as the default theme.
 */
package com.renvaro.coaching.theme

import android.util.Log
import org.alee.component.skin.service.IOptionFactory
import org.alee.component.skin.service.IThemeSkinOption

class SkinOptionFactory : IOptionFactory {
    override fun requireOption(theme: Int): IThemeSkinOption {
        Log.e("TAG", "requireOption $theme")
        when (theme) {
            MODE_BLACK -> return BlackModel()
            MODE_WHITE -> return WhiteModel()
        }
        // Any id other than MODE_BLACK or MODE_WHITE also falls back to WhiteModel.
        return WhiteModel()
    }

    override fun defaultTheme(): Int {
        return MODE_WHITE
    }

    companion object {
        const val MODE_WHITE: Int = 0x1001
        const val MODE_BLACK: Int = 0x1002
    }


}
