/*
 * Wraps the SharedPreferences file named Navigation in static getters and setters, and exposes key
 * names for the colour and position settings. Each call looks up the preferences again, opened
 * with MODE_MULTI_PROCESS.
 */
package com.synotra.home.recent.button.navigationbar.i;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String bgColorNameKey = "bg_color_name";
    public static String bgColorPositionKey = "bg_color_position";

    public static String buttonColorNameKey = "button_color_name";
    public static String buttonColorPositionKey = "button_color_position";

    public static String topBottomKey = "top_bottom";

    private static String prefsName = "Navigation";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
    }

    /**
     * apply writes in the background and returns at once. putBooleanCommit uses commit instead,
     * which writes synchronously and blocks the caller until the write finishes.
     */
    public static void putBoolean2(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBooleanCommit(Context context, String key, Boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt2(Context context, String key) {
        // A missing key reads as 0 here and as false in getBoolean2. hasKey is therefore needed to
        // tell a stored false from an absent key, as DialogUtil.isAdsEnabled does.
        return getPrefs(context).getInt(key, 0);
    }

    public static boolean getBoolean2(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static boolean hasKey(Context context, String key) {
        return getPrefs(context).contains(key);
    }

}
