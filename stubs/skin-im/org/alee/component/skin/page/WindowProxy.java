// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.page;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.alee.component.skin.executor.SkinElement;
import org.alee.component.skin.executor.SkinResources;
import org.alee.component.skin.service.ThemeSkinService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** IWindowProxy of one activity (or of the application, for views outside an activity). */
final class WindowProxy implements IWindowProxy {
    private final List<Entry> entries = new ArrayList<>();

    @Override
    public void addEnabledThemeSkinView(View view, SkinElement... elements) {
        if (view == null) {
            return;
        }
        List<SkinElement> added = new ArrayList<>();
        synchronized (entries) {
            Entry entry = null;
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                View v = e.view.get();
                if (v == null) {
                    it.remove();
                } else if (v == view) {
                    entry = e;
                }
            }
            if (entry == null) {
                entry = new Entry(view);
                entries.add(entry);
            }
            if (elements != null) {
                for (SkinElement element : elements) {
                    if (element != null) {
                        entry.elements.put(element.getAttrName(), element);
                        added.add(element);
                    }
                }
            }
        }
        if (added.isEmpty()) {
            return;
        }
        SkinResources skin = ThemeSkinService.getInstance().getCurrentSkinResources();
        if (skin == null) {
            return;
        }
        Runnable apply = () -> {
            for (SkinElement element : added) {
                element.apply(view, skin);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            new Handler(Looper.getMainLooper()).post(apply);
        }
    }

    /** Applies skin to every registered view that is still alive. Call on the UI thread. */
    void apply(SkinResources skin) {
        List<Entry> snapshot;
        synchronized (entries) {
            entries.removeIf(e -> e.view.get() == null);
            snapshot = new ArrayList<>(entries);
        }
        for (Entry e : snapshot) {
            View view = e.view.get();
            if (view == null) {
                continue;
            }
            List<SkinElement> elements;
            synchronized (entries) {
                elements = new ArrayList<>(e.elements.values());
            }
            for (SkinElement element : elements) {
                element.apply(view, skin);
            }
        }
    }

    private static final class Entry {
        final WeakReference<View> view;
        final Map<String, SkinElement> elements = new LinkedHashMap<>();

        Entry(View view) {
            this.view = new WeakReference<>(view);
        }
    }
}
