// Stand-in for U-Share (com.umeng.socialize.UMShareAPI): own code written from the app's calls.
// Sign-in and sharing go through the WeChat or QQ client app. isInstall asks the package manager
// whether that client is installed; no platform SDK is part of this build, so getPlatformInfo
// ends in the listener's onError (on the main thread) saying why: the client is not installed,
// or no handler for the platform is present.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    // Read by the served Umeng common library (UMConfigure.checkShareSdk): its presence marks a share SDK of 7.1.0 or later.
    private static boolean isZyb = true;
    private static UMShareAPI instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isClientInstalled(activity != null ? activity : context, platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (platform == null || listener == null) {
            return;
        }
        final Throwable failure = unavailable(activity != null ? activity : context, platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, failure);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No authorization is ever handed to a client app here, so no result is pending.
    }

    static boolean isClientInstalled(Context context, SHARE_MEDIA platform) {
        if (context == null || platform == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Why the platform cannot be used from this build. */
    static Throwable unavailable(Context context, SHARE_MEDIA platform) {
        if (!isClientInstalled(context, platform)) {
            return new IllegalStateException("2008 没有安装应用: the " + platform.getDisplayName()
                    + " client (" + platform.getClientPackage() + ") is not installed");
        }
        return new UnsupportedOperationException("no " + platform.getDisplayName()
                + " platform handler is present in this build");
    }
}
