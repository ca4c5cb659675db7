// Stand-in for the mobile ads client that hands out the video controller.
package com.google.android.gms.ads;

public class q {
    public static t w() {
        return new t();
    }
}
