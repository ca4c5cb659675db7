package com.synotra.home.recent.button.navigationbar.g;

import android.graphics.drawable.Drawable;

/**
 * Holds a label and icon for a package; the package name is stored as path.
 */
public class IconItem {

    private String label;
    private Drawable icon;
    private String path;

    public IconItem(String name, Drawable ico, String packageName) {
        label = name;
        icon = ico;
        path = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }
}
