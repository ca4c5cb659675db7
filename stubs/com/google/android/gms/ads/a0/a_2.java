// Stand-in for the mobile ads interstitial: loading always reports an error, so none is ever shown.
package com.google.android.gms.ads.a0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public abstract class a_2 {
    /**
     * Fails at once; real loads answer asynchronously.
     */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(new m(3, "No ad to show (stand-in).", "com.google.android.gms.ads"));
    }

    public abstract void b(l callback);

    public abstract void d(Activity activity);
}
