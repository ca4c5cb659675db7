// Stand-in for the mobile ads load error.
package com.google.android.gms.ads;

public class m extends a_2 {
    public m(int code, String message, String domain) {
        super(code, message, domain);
    }
}
