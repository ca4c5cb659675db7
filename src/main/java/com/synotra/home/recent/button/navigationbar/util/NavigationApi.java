package com.synotra.home.recent.button.navigationbar.util;

public interface NavigationApi {
    /**
     * Relative path resolved against the base URL set in RetrofitClient.
     */
    @h.w.d_2("sample-owner/CPD/main/Navigation")
    h.b_2<NavigationResponse> fetchNavigation();
}
