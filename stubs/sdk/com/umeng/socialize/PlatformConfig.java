// Stand-in for U-Share (com.umeng.socialize.PlatformConfig): own code written from the app's calls.
// Keeps the WeChat and QQ keys and file-provider authorities the app registers.
package com.umeng.socialize;

public class PlatformConfig {
    private static volatile String weixinAppId;
    private static volatile String weixinAppSecret;
    private static volatile String weixinFileProvider;
    private static volatile String qqAppId;
    private static volatile String qqAppKey;
    private static volatile String qqFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    /** The WeChat app id set by setWeixin, or null. */
    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
