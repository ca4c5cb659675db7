// Stand-in for the mobile ads initialisation status.
package com.google.android.gms.ads.z;

public interface b_2 {
}
