package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class i extends k {
    public i(@RecentlyNonNull Context context) {
        // Passes 0 as the second argument of k's constructor.
        super(context, 0);
        // Throws with this message when context is null.
        com.google.android.gms.common.internal.p.j(context, "Context cannot be null");
    }

    @RecentlyNonNull
    public final t e() {
        return q.w();
    }
}
