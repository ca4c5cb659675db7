package com.synotra.home.recent.button.navigationbar.g;

import android.graphics.drawable.Drawable;

/**
 * Holds a label and icon for a launchable app and the name of its package.
 */
public class IconItem {

    private String label;
    private Drawable icon;
    private String packageName;

    public IconItem(String name, Drawable ico, String packageName) {
        label = name;
        icon = ico;
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }
}
