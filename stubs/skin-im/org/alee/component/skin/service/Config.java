// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.service;

/** Global settings of the skin service. */
public final class Config {
    private static final Config INSTANCE = new Config();

    private volatile int skinMode;
    private volatile int performanceMode;
    private volatile boolean enableDebugMode;

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    public int getSkinMode() {
        return skinMode;
    }

    public void setSkinMode(int skinMode) {
        this.skinMode = skinMode;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public void setPerformanceMode(int performanceMode) {
        this.performanceMode = performanceMode;
    }

    /** When on, every skin load and applied element is logged under the tag "ThemeSkin". */
    public boolean isEnableDebugMode() {
        return enableDebugMode;
    }

    public void setEnableDebugMode(boolean enableDebugMode) {
        this.enableDebugMode = enableDebugMode;
    }
}
