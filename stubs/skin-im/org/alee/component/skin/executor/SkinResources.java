// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.executor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Log;

import org.alee.component.skin.service.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The resources of one theme: its skin-pack apks, loaded with their own AssetManager, in front of
 * the app's resources. A resource is found in a pack by the app resource's type and entry name; a
 * pack that lacks it, or that could not be loaded (a missing file, or a host such as Robolectric
 * that cannot open another apk's resources), leaves the app's own resource of that id.
 */
public final class SkinResources {
    private static final String TAG = "ThemeSkin";
    /** path -> loaded pack, reused while the file is unchanged. */
    private static final Map<String, Pack> PACKS = new HashMap<>();

    private final Resources appResources;
    private final List<Pack> packs;

    private SkinResources(Resources appResources, List<Pack> packs) {
        this.appResources = appResources;
        this.packs = packs;
    }

    /** Loads the packs at paths (in order) for the app context's resources. Never throws. */
    public static SkinResources load(Context context, Collection<String> paths) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        List<Pack> loaded = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                Pack pack = loadPack(app, path);
                if (pack != null) {
                    loaded.add(pack);
                }
            }
        }
        return new SkinResources(app.getResources(), loaded);
    }

    /** The packs that were loaded (their package names), in lookup order. */
    public List<String> getLoadedPackages() {
        List<String> names = new ArrayList<>();
        for (Pack p : packs) {
            names.add(p.packageName);
        }
        return names;
    }

    /** Where the skin's value of the app resource appResId lives. */
    public Resolved resolve(int appResId) {
        String type = appResources.getResourceTypeName(appResId);
        String name = appResources.getResourceEntryName(appResId);
        for (Pack pack : packs) {
            int id;
            try {
                id = pack.resources.getIdentifier(name, type, pack.packageName);
            } catch (RuntimeException e) {
                id = 0;
            }
            if (id != 0) {
                return new Resolved(pack.resources, id, type, pack.packageName + ":" + type + "/" + name);
            }
        }
        return new Resolved(appResources, appResId, type, "app:" + type + "/" + name);
    }

    private static Pack loadPack(Context app, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            Log.w(TAG, "skin pack not found: " + path);
            return null;
        }
        synchronized (PACKS) {
            Pack cached = PACKS.get(path);
            if (cached != null && cached.lastModified == file.lastModified() && cached.length == file.length()) {
                return cached;
            }
            try {
                PackageInfo info = app.getPackageManager().getPackageArchiveInfo(path, 0);
                if (info == null || info.packageName == null) {
                    Log.w(TAG, "not an apk, or its package cannot be read here: " + path);
                    return null;
                }
                AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
                Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
                Object cookie = addAssetPath.invoke(assets, path);
                if (cookie instanceof Integer && (Integer) cookie == 0) {
                    Log.w(TAG, "cannot open skin pack: " + path);
                    return null;
                }
                Resources appRes = app.getResources();
                Resources res = new Resources(assets, appRes.getDisplayMetrics(), appRes.getConfiguration());
                Pack pack = new Pack(info.packageName, res, file.lastModified(), file.length());
                PACKS.put(path, pack);
                if (Config.getInstance().isEnableDebugMode()) {
                    Log.d(TAG, "loaded skin pack " + info.packageName + " from " + path);
                }
                return pack;
            } catch (Exception | LinkageError e) {
                Log.w(TAG, "cannot load skin pack " + path + ", using the app's resources", e);
                return null;
            }
        }
    }

    /** A resource to read: the Resources holding it, its id there and its type. */
    public static final class Resolved {
        public final Resources resources;
        public final int id;
        public final String type;
        private final String label;

        Resolved(Resources resources, int id, String type, String label) {
            this.resources = resources;
            this.id = id;
            this.type = type;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    private static final class Pack {
        final String packageName;
        final Resources resources;
        final long lastModified;
        final long length;

        Pack(String packageName, Resources resources, long lastModified, long length) {
            this.packageName = packageName;
            this.resources = resources;
            this.lastModified = lastModified;
            this.length = length;
        }
    }
}
