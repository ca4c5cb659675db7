/*
 * Holds static ad-state fields, tells whether ads are enabled from a stored flag, and shows a
 * simple alert with an OK button.
 */
package com.synotra.home.recent.button.navigationbar.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.synotra.home.recent.button.navigationbar.R;

public class DialogUtil {

    public static int adCount = 0;
    public static int lastAdIndex = -1;
    public static boolean adEnabled = false;
    public static boolean adLoaded = false;
    public static boolean adClosed = false;
    public static boolean adShowing = false;

    /**
     * Ads count as enabled when is_ads_removed was never stored or is stored as false. Only a
     * stored true disables them.
     */
    public static boolean isAdsEnabled(Context context) {
        return !PrefsHelper.hasKey(context, "is_ads_removed") ||
                !PrefsHelper.getBoolean2(context, "is_ads_removed");
    }

    public static void showAlert(Activity activity, String title, String message) {

        // The OK button has a null listener, so tapping it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        builder.show();
    }
}
