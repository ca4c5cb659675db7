// Stand-in for the mobile ads adapter response record read by j.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ys {
    public String q;
    public long r;
    public hs s;
    public Bundle t;
}
