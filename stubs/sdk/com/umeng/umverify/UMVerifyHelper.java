// Stand-in for U-Verify one-click sign-in (com.umeng.umverify.UMVerifyHelper): own code written
// from the app's calls. The carrier's number lookup is replaced by the system property
// "coaching.phone": when it holds a number, pre-login, the environment check and getLoginToken
// succeed and the token is "umverify:<phone>" (the server reads the number back from it); when it
// is unset they fail. Results reach the listeners on the main thread as the JSON the SDK gives
// (code, msg, token, requestId, vendorName, ...). There is no sign-in page to draw: the UI
// configuration is kept, and quitLoginPage/hideLoginLoading close the (virtual) page.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class UMVerifyHelper {
    public static final String PHONE_PROPERTY = "coaching.phone";
    public static final String TOKEN_PREFIX = "umverify:";
    public static final String VENDOR = "coaching.phone";

    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_NO_SIM = "600007";
    public static final String CODE_ENV_CHECK_SUCCESS = "600024";

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static UMVerifyHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean loggerEnable;
    private boolean closeAuthPageReturnBack;
    private boolean loginPageShown;
    private boolean loginLoadingShown;

    private UMVerifyHelper(Context context) {
        this.context = context;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        instance.tokenListener = listener;
        return instance;
    }

    /** Looks the number up ahead of the sign-in page; reports the vendor, or the failure JSON. */
    public void accelerateLoginPage(int timeoutMs, final UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final String phone = phone();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (phone != null) {
                    listener.onTokenSuccess(VENDOR);
                } else {
                    listener.onTokenFailed(VENDOR, noNumber());
                }
            }
        });
    }

    public void removeAuthRegisterXmlConfig() {
        // No custom views are registered on the page, so there is nothing to remove.
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    /** Reports through the token listener whether a number is available (600024) or not. */
    public void checkEnvAvailable(int type) {
        final String phone = phone();
        if (phone != null) {
            deliver(true, result(CODE_ENV_CHECK_SUCCESS, "终端支持认证", null));
        } else {
            deliver(false, noNumber());
        }
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void closeAuthPageReturnBack(boolean close) {
        closeAuthPageReturnBack = close;
    }

    /** Hands the token for the number in "coaching.phone" to the token listener, or fails when it is unset. */
    public void getLoginToken(Context context, int timeoutMs) {
        final String phone = phone();
        if (phone != null) {
            loginPageShown = true;
            deliver(true, result(CODE_GET_TOKEN_SUCCESS, "获取token成功", TOKEN_PREFIX + phone));
        } else {
            deliver(false, noNumber());
        }
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void quitLoginPage() {
        loginPageShown = false;
    }

    public void hideLoginLoading() {
        loginLoadingShown = false;
    }

    private void deliver(final boolean success, final String json) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UMTokenResultListener listener = tokenListener;
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onTokenSuccess(json);
                } else {
                    listener.onTokenFailed(json);
                }
            }
        });
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        return phone.trim();
    }

    private static String noNumber() {
        return result(CODE_NO_SIM, "未检测到sim卡: no phone number (" + PHONE_PROPERTY + " is unset)", null);
    }

    private static String result(String code, String msg, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.put("requestCode", 0);
            json.put("requestId", UUID.randomUUID().toString());
            json.put("vendorName", VENDOR);
            json.put("carrierFailedResultData", "");
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
