// Stand-in for the Play services precondition helper.
package com.google.android.gms.common.internal;

public final class p {
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
