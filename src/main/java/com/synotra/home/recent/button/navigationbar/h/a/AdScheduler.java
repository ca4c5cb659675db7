/*
 * Decides whether an ad may be shown, based on the hour and date stored in the preferences.
 */
package com.synotra.home.recent.button.navigationbar.h.a;

import android.content.SharedPreferences;

public class AdScheduler  {

    /**
     * The first call records the hour and date and returns false. After that, the result is false
     * only when both stored values equal the current ones. For example, stored 14 and 5 with
     * current 14 and 5 gives false, while current 15 and 5 gives true.
     */
    public static boolean shouldShowAd(SharedPreferences prefs, int currentHour, int currentDate) {
        if (prefs.getBoolean("first_open", true)) {
            prefs.edit()
                    .putBoolean("first_open", false)
                    .putInt("last_hour", currentHour)
                    .putInt("last_date", currentDate).apply();
            return false;
        }

        int lastHour = prefs.getInt("last_hour", -1);
        int lastDate = prefs.getInt("last_date", -1);

        if (lastHour != -1 &&
                lastHour == currentHour &&
                lastDate != -1 &&
                lastDate == currentDate) {
            return false;
        }
        return true;
    }
}
