// Stand-in for Unity Ads: nothing initialises or loads, and no placement is ever ready.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    public enum UnityAdsInitializationError {
    }

    public enum FinishState {
    }

    public enum UnityAdsError {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
    }

    public static void setListener(IUnityAdsListener listener) {
    }

    public static void load(String placementId) {
    }

    /**
     * Always false here, whereas Unity Ads reports true once a placement has loaded.
     */
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
