package com.synotra.home.recent.button.navigationbar.util;

import h.s;

public class RetrofitClient {

    private static s retrofit = null;
    /**
     * Builds a new client on every call and overwrites the cached static field.
     */
    public static s buildRetrofit() {

        s.b_2 apiBuilder = new s.b_2();
        apiBuilder.b("https://raw.githubusercontent.com/");

        // Registers the converter factory used to parse response bodies.
        apiBuilder.a(h.v.a.a_2.f());
        retrofit = apiBuilder.d();
        return retrofit;
    }
}
