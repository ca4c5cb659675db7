// Stand-in for the mobile ads video controller (no members are used).
package com.google.android.gms.ads;

public final class t {
}
