package com.synotra.home.recent.button.navigationbar.util;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NavigationApi {
    /**
     * Relative path resolved against the base URL set in RetrofitClient.
     */
    @GET("sample-owner/CPD/main/Navigation")
    Call<NavigationResponse> fetchNavigation();
}
