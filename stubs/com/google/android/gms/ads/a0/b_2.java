// Stand-in for the mobile ads interstitial load callback (failed, loaded).
package com.google.android.gms.ads.a0;

import com.google.android.gms.ads.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(a_2 ad) {
    }
}
