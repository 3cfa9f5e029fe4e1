// Stand-in for U-Share (com.umeng.socialize.bean.SHARE_MEDIA): own code written from the app's calls.
// Each platform names the client app that has to be installed for it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("WeChat", "com.tencent.mm"),
    WEIXIN_CIRCLE("WeChat Moments", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq");

    private final String displayName;
    private final String clientPackage;

    SHARE_MEDIA(String displayName, String clientPackage) {
        this.displayName = displayName;
        this.clientPackage = clientPackage;
    }

    /** The package name of the client app this platform works through. */
    public String getClientPackage() {
        return clientPackage;
    }

    public String getDisplayName() {
        return displayName;
    }
}
