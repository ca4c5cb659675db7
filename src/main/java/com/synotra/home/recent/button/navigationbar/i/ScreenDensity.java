/*
 * Maps the system display density to a density bucket name.
 */
package com.synotra.home.recent.button.navigationbar.i;

import android.content.res.Resources;

public class ScreenDensity {

    public static String getDensityName() {

        // These are exact float comparisons, so only the six listed values match. A density such
        // as 2.625 or 3.5 returns Unknown.
        float density = Resources.getSystem().getDisplayMetrics().density;

        if (density == 0.75) {
            return "LDPI";
        }
        if (density == 1.0) {
            return "MDPI";
        }
        if (density == 1.5) {
            return "HDPI";
        }
        if (density == 2.0) {
            return "XHDPI";
        }
        if (density == 3.0) {
            return "XXHDPI";
        }
        if (density == 4.0) {
            return "XXXHDPI";
        }

        return "Unknown";
    }
}
