// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.service;

/**
 * Told about theme switches. Subscribe with ThemeSkinService.subscribeSwitchThemeSkin; activities and
 * fragments that implement it are subscribed while they exist once WindowManager.init has run.
 */
public interface ISwitchThemeSkinObserver {
    /** Called on the thread that switched, once the new skin is loaded. */
    default void onThemeSkinSwitch() {
    }

    /** Posted to the UI thread after the switch, once the registered views show the new skin. */
    default void onThemeSkinSwitchRunOnUiThread() {
    }
}
