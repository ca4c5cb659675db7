/*
 * Its constructor fetches the default shared preferences for the given context, and the instance
 * keeps no state.
 */
package com.synotra.home.recent.button.navigationbar;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public PreferenceHelper(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);

    }
}
