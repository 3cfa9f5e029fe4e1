// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.service;

/** Maps theme ids to their options. */
public interface IOptionFactory {
    /** The theme in force until the first switchThemeSkin. */
    int defaultTheme();

    IThemeSkinOption requireOption(int theme);
}
