// Stand-in for the mobile ads banner size.
package com.google.android.gms.ads;

public final class g_2 {
    public static final g_2 i = new g_2();
}
