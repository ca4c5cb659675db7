/*
 * Converts dp to pixels by scaling with densityDpi over 160. For example, 10dp at 480 dpi gives
 * 30px.
 */
package com.synotra.home.recent.button.navigationbar.h.a;

import android.content.Context;

public class DensityUtil {
    public static float dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return dp * (density / 160.0f);
    }
}
