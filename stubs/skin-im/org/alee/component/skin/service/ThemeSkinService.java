// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.service;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.alee.component.skin.executor.SkinResources;
import org.alee.component.skin.page.WindowManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Switches themes: asks the option factory (WindowManager.init) for the theme's option, loads its
 * skin packs, re-skins every registered view and tells the observers.
 */
public final class ThemeSkinService {
    private static final String TAG = "ThemeSkin";
    private static final ThemeSkinService INSTANCE = new ThemeSkinService();

    private final CopyOnWriteArrayList<ISwitchThemeSkinObserver> observers = new CopyOnWriteArrayList<>();
    private volatile Handler mainHandler;
    private volatile Integer currentTheme;
    private volatile SkinResources currentSkin;

    private ThemeSkinService() {
    }

    public static ThemeSkinService getInstance() {
        return INSTANCE;
    }

    public void subscribeSwitchThemeSkin(ISwitchThemeSkinObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    public void unsubscribeSwitchThemeSkin(ISwitchThemeSkinObserver observer) {
        observers.remove(observer);
    }

    /** The theme in force, or -1 before any theme is known. */
    public int getCurrentThemeSkin() {
        Integer theme = currentTheme;
        return theme == null ? -1 : theme;
    }

    /**
     * Switches to theme. The packs load on the calling thread, which then gets onThemeSkinSwitch();
     * the registered views are re-skinned on the UI thread (at once when called on it), and
     * onThemeSkinSwitchRunOnUiThread() is posted to the UI thread after that. Before
     * WindowManager.init the theme is only remembered, and applied by init.
     */
    public void switchThemeSkin(int theme) {
        WindowManager windows = WindowManager.getInstance();
        IOptionFactory factory = windows.getOptionFactory();
        Application app = windows.getApplication();
        currentTheme = theme;
        if (factory == null || app == null) {
            Log.w(TAG, "switchThemeSkin(" + theme + ") before WindowManager.init: remembered only");
            return;
        }
        SkinResources skin = load(app, factory, theme);
        currentSkin = skin;
        if (Config.getInstance().isEnableDebugMode()) {
            Log.d(TAG, "switched to theme " + theme + ", packs " + skin.getLoadedPackages());
        }
        for (ISwitchThemeSkinObserver observer : observers) {
            observer.onThemeSkinSwitch();
        }
        Runnable notifyUi = () -> {
            for (ISwitchThemeSkinObserver observer : observers) {
                observer.onThemeSkinSwitchRunOnUiThread();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            windows.applyThemeSkin(skin);
            main().post(notifyUi);
        } else {
            main().post(() -> {
                windows.applyThemeSkin(skin);
                notifyUi.run();
            });
        }
    }

    /**
     * The loaded skin of the theme in force (loaded on first use), or null before
     * WindowManager.init.
     */
    public SkinResources getCurrentSkinResources() {
        SkinResources skin = currentSkin;
        if (skin != null) {
            return skin;
        }
        WindowManager windows = WindowManager.getInstance();
        IOptionFactory factory = windows.getOptionFactory();
        Application app = windows.getApplication();
        Integer theme = currentTheme;
        if (factory == null || app == null || theme == null) {
            return null;
        }
        skin = load(app, factory, theme);
        currentSkin = skin;
        return skin;
    }

    /**
     * Called by WindowManager.init: the theme in force becomes the remembered one, else the default.
     * A different Application than before means a new process (as each Robolectric test is): the
     * old process's theme and its activities, fragments and application are forgotten.
     */
    public void onOptionFactoryReady(Application app, IOptionFactory factory, boolean newProcess) {
        if (newProcess) {
            currentTheme = null;
            observers.removeIf(o -> (o instanceof Application && o != app) || o instanceof android.app.Activity
                    || o instanceof androidx.fragment.app.Fragment);
        }
        if (currentTheme == null && factory != null) {
            currentTheme = factory.defaultTheme();
        }
        currentSkin = null;
    }

    private static SkinResources load(Application app, IOptionFactory factory, int theme) {
        IThemeSkinOption option = null;
        try {
            option = factory.requireOption(theme);
        } catch (RuntimeException e) {
            Log.w(TAG, "no option for theme " + theme, e);
        }
        return SkinResources.load(app, option == null ? null : option.getStandardSkinPackPath());
    }

    private Handler main() {
        Handler h = mainHandler;
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
            mainHandler = h;
        }
        return h;
    }
}
