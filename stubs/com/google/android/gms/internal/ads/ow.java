// Stand-in for the mobile ads request builder state: settings are accepted and dropped.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

/**
 * Drops every setting the real builder stores.
 */
public final class ow {
    public final void m(String keyword) {
    }

    public final void n(Class<?> adapter, Bundle extras) {
    }

    public final void o(String testDevice) {
    }

    public final void p(String testDevice) {
    }

    public final void q(Date birthday) {
    }

    public final void r(int gender) {
    }

    public final void s(Location location) {
    }

    public final void t(boolean flag) {
    }

    public final void u(boolean flag) {
    }
}
