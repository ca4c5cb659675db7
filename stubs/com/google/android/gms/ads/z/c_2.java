// Stand-in for the mobile ads initialisation listener.
package com.google.android.gms.ads.z;

public interface c_2 {
    void a(b_2 status);
}
