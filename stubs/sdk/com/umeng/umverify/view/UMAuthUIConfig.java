// Stand-in for U-Verify (com.umeng.umverify.view.UMAuthUIConfig): own code written from the app's calls.
// The look of the one-click sign-in page, built with Builder.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Builds the one-click sign-in page's look through Builder. This stub offers only eight settings,
 * while U-Verify's real builder has many more, and every value stays in a private field with no
 * getter, so nothing here reads it back.
 */
public class UMAuthUIConfig {
    private final Drawable pageBackgroundDrawable;
    private final String logoImgPath;
    private final int navColor;
    private final String navText;
    private final int navTextColor;
    private final int numberColor;
    private final boolean statusBarHidden;
    private final int privacyOffsetY_B;

    private UMAuthUIConfig(Builder builder) {
        pageBackgroundDrawable = builder.pageBackgroundDrawable;
        logoImgPath = builder.logoImgPath;
        navColor = builder.navColor;
        navText = builder.navText;
        navTextColor = builder.navTextColor;
        numberColor = builder.numberColor;
        statusBarHidden = builder.statusBarHidden;
        privacyOffsetY_B = builder.privacyOffsetY_B;
    }

    public static class Builder {
        private Drawable pageBackgroundDrawable;
        private String logoImgPath;
        private int navColor;
        private String navText;
        private int navTextColor;
        private int numberColor;
        private boolean statusBarHidden;
        private int privacyOffsetY_B = -1;

        public Builder setPageBackgroundDrawable(Drawable drawable) {
            pageBackgroundDrawable = drawable;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            logoImgPath = path;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            statusBarHidden = hidden;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            privacyOffsetY_B = offsetY;
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(this);
        }
    }
}
