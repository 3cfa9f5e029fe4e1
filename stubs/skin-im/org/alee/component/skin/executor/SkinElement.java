// Stand-in for the org.alee.component.skin theme-skin library: own code written from this app's calls.
package org.alee.component.skin.executor;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.alee.component.skin.service.Config;

/**
 * One skinnable attribute of a view: the attribute name and the app's resource id for it. Applying
 * it looks the resource up by name in the current skin (see SkinResources) and sets it on the view.
 * Attributes: "background" (colour or drawable), "backgroundTint", "textColor", "hintTextColor",
 * "text" (TextView), "src", "tint" (ImageView).
 */
public class SkinElement {
    private final String attrName;
    private final int resId;

    public SkinElement(String attrName, int resId) {
        this.attrName = attrName;
        this.resId = resId;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getResId() {
        return resId;
    }

    /** Sets the skin's value of this attribute on view; an unknown attribute or resource is skipped. */
    public void apply(View view, SkinResources skin) {
        try {
            SkinResources.Resolved r = skin.resolve(resId);
            Resources res = r.resources;
            int id = r.id;
            String type = r.type;
            boolean applied = true;
            switch (attrName) {
                case "background":
                    if ("color".equals(type)) {
                        view.setBackgroundColor(res.getColor(id, null));
                    } else {
                        view.setBackground(res.getDrawable(id, null));
                    }
                    break;
                case "backgroundTint":
                    view.setBackgroundTintList(colors(res, id));
                    break;
                case "textColor":
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(colors(res, id));
                    } else {
                        applied = false;
                    }
                    break;
                case "hintTextColor":
                    if (view instanceof TextView) {
                        ((TextView) view).setHintTextColor(colors(res, id));
                    } else {
                        applied = false;
                    }
                    break;
                case "text":
                    if (view instanceof TextView) {
                        ((TextView) view).setText(res.getText(id));
                    } else {
                        applied = false;
                    }
                    break;
                case "src":
                    if (view instanceof ImageView) {
                        Drawable d = "color".equals(type)
                                ? new android.graphics.drawable.ColorDrawable(res.getColor(id, null))
                                : res.getDrawable(id, null);
                        ((ImageView) view).setImageDrawable(d);
                    } else {
                        applied = false;
                    }
                    break;
                case "tint":
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageTintList(colors(res, id));
                    } else {
                        applied = false;
                    }
                    break;
                default:
                    applied = false;
            }
            if (Config.getInstance().isEnableDebugMode()) {
                Log.d("ThemeSkin", (applied ? "applied " : "skipped ") + attrName + " " + r + " on " + view);
            }
        } catch (RuntimeException e) {
            Log.w("ThemeSkin", "cannot apply " + attrName + " (0x" + Integer.toHexString(resId) + ") on " + view, e);
        }
    }

    private static ColorStateList colors(Resources res, int id) {
        return res.getColorStateList(id, null);
    }

    @Override
    public String toString() {
        return "SkinElement{" + attrName + "=0x" + Integer.toHexString(resId) + "}";
    }
}
