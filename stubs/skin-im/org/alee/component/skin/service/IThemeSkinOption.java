// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.service;

import java.util.Set;

/** One theme: the skin packs whose resources it uses. */
public interface IThemeSkinOption {
    /**
     * Paths of the skin-pack apk files of this theme, first match wins. A resource a pack lacks (or
     * that cannot be loaded) comes from the app's own resources; an empty set means the app's own.
     */
    Set<String> getStandardSkinPackPath();
}
