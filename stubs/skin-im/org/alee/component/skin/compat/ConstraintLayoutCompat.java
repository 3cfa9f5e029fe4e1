// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.compat;

/**
 * Skin support for androidx ConstraintLayout. Its skinnable attributes are the View ones
 * (background, backgroundTint) that every registered view gets, so there is nothing to add: init
 * only records that the app asked for it.
 */
public final class ConstraintLayoutCompat {
    private static volatile boolean initialized;

    private ConstraintLayoutCompat() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
