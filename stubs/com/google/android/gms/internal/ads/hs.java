// Stand-in for the mobile ads internal error record that a_2 converts to and from.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.a_2;

public final class hs {
    private final int a;
    private final String b;
    private final String c;
    private final hs d;

    public hs(int code, String message, String domain, hs cause, Object binder) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }

    public final a_2 g() {
        return new a_2(a, b, c, d == null ? null : d.g());
    }
}
