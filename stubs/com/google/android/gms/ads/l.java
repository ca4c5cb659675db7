// Stand-in for the mobile ads full-screen content callback (dismissed, failed to show, shown).
package com.google.android.gms.ads;

public abstract class l {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
