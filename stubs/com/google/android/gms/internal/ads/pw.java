// Stand-in for the mobile ads built request parameters.
package com.google.android.gms.internal.ads;

public final class pw {
    public pw(ow builder, Object extra) {
    }
}
