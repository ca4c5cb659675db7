package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Every callback is an empty default, so subclasses override only the events they need.
 */
public abstract class c_2 {
    public void m() {
    }

    public void n(@RecentlyNonNull m error) {
    }

    public void o() {
    }

    public void p() {
    }

    public void t() {
    }

    public void M() {
    }
}
