// Stand-in for the mobile ads base banner view: an empty frame, no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class k extends FrameLayout {
    public k(Context context, int type) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Drops the request; the real AdView fetches an ad.
     */
    public void loadAd(f_2 request) {
    }
}
