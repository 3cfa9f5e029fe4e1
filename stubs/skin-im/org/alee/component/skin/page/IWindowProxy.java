// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.page;

import android.view.View;

import org.alee.component.skin.executor.SkinElement;

/** The skinned views of one window (activity). */
public interface IWindowProxy {
    /**
     * Registers view with its skinnable attributes (null elements are ignored; a later element for
     * the same attribute replaces the earlier) and applies the current skin to them. The view is
     * held weakly and re-skinned on every theme switch.
     */
    void addEnabledThemeSkinView(View view, SkinElement... elements);
}
