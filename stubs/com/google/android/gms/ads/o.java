// Stand-in for the mobile ads initialisation entry point: does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class o {
    /**
     * Never calls the listener, unlike the real SDK.
     */
    public static void a(Context context, com.google.android.gms.ads.z.c_2 listener) {
    }
}
