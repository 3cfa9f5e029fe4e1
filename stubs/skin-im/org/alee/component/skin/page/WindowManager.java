// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.page;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.alee.component.skin.executor.SkinResources;
import org.alee.component.skin.service.IOptionFactory;
import org.alee.component.skin.service.ISwitchThemeSkinObserver;
import org.alee.component.skin.service.ThemeSkinService;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps one IWindowProxy per activity (views registered from a non-activity context share the
 * application's) and follows the activities' lifecycle: activities and fragments that implement
 * ISwitchThemeSkinObserver are subscribed to theme switches from creation to destruction.
 */
public final class WindowManager {
    private static final WindowManager INSTANCE = new WindowManager();

    private final WeakHashMap<Context, WindowProxy> proxies = new WeakHashMap<>();
    private volatile Application application;
    private volatile IOptionFactory optionFactory;

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @Nullable Bundle savedInstanceState) {
                    if (f instanceof ISwitchThemeSkinObserver) {
                        ThemeSkinService.getInstance().subscribeSwitchThemeSkin((ISwitchThemeSkinObserver) f);
                    }
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    if (f instanceof ISwitchThemeSkinObserver) {
                        ThemeSkinService.getInstance().unsubscribeSwitchThemeSkin((ISwitchThemeSkinObserver) f);
                    }
                }
            };

    private final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof ISwitchThemeSkinObserver) {
                ThemeSkinService.getInstance().subscribeSwitchThemeSkin((ISwitchThemeSkinObserver) activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            if (activity instanceof ISwitchThemeSkinObserver) {
                ThemeSkinService.getInstance().unsubscribeSwitchThemeSkin((ISwitchThemeSkinObserver) activity);
            }
            synchronized (proxies) {
                proxies.remove(activity);
            }
        }
    };

    private WindowManager() {
    }

    public static WindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the app and its theme options up; the theme in force becomes the one switched to before
     * init, else factory.defaultTheme().
     */
    public void init(Application application, IOptionFactory factory) {
        Application previous = this.application;
        if (previous != application) {
            if (previous != null) {
                previous.unregisterActivityLifecycleCallbacks(activityCallbacks);
            }
            synchronized (proxies) {
                proxies.clear();
            }
            application.registerActivityLifecycleCallbacks(activityCallbacks);
        }
        this.application = application;
        this.optionFactory = factory;
        ThemeSkinService.getInstance().onOptionFactoryReady(application, factory,
                previous != null && previous != application);
    }

    public IWindowProxy getWindowProxy(Context context) {
        Context key = findActivity(context);
        if (key == null) {
            key = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        synchronized (proxies) {
            WindowProxy proxy = proxies.get(key);
            if (proxy == null) {
                proxy = new WindowProxy();
                proxies.put(key, proxy);
            }
            return proxy;
        }
    }

    public Application getApplication() {
        return application;
    }

    public IOptionFactory getOptionFactory() {
        return optionFactory;
    }

    /** Re-skins every registered view of every window. Call on the UI thread. */
    public void applyThemeSkin(SkinResources skin) {
        List<WindowProxy> all;
        synchronized (proxies) {
            all = new ArrayList<>(proxies.values());
        }
        for (WindowProxy proxy : all) {
            proxy.apply(skin);
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                return null;
            }
            c = base;
        }
        return null;
    }
}
