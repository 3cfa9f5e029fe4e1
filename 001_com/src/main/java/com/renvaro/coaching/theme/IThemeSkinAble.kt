/*
 * Observer of theme switches whose default helper registers a view and its skin attributes with
 * the window proxy for that view's context.
 */
package com.renvaro.coaching.theme

import android.view.View
import org.alee.component.skin.executor.SkinElement
import org.alee.component.skin.page.WindowManager
import org.alee.component.skin.service.ISwitchThemeSkinObserver

interface IThemeSkinAble : ISwitchThemeSkinObserver {
    fun addEnabledThemeSkinView(view: View, vararg attributes: SkinElement?) {
        WindowManager.getInstance().getWindowProxy(view.context)
            .addEnabledThemeSkinView(view, *attributes)
    }
}
