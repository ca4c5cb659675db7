package com.synotra.home.recent.button.navigationbar.util;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the remote ad configuration in static fields; the IDs stay empty until a fetch succeeds.
 */
public class ConfigLoader {



    public static NavigationApi api;
    public static List<NavigationItem> navigationItems = new ArrayList<>();
    public static NavigationResponse response = new NavigationResponse();

    public static String interstitialId = "";
    public static String nativeId = "";
    public static String bannerId = "";
    public static String purchaseId = "";




    /**
     * The call is asynchronous, so the fields are still unset right after this method returns.
     */
    public static void fetchConfig() {
        api = RetrofitClient.buildRetrofit().create(NavigationApi.class);
        api.fetchNavigation().enqueue(new Callback<NavigationResponse>() {
            @Override
            public void onResponse(Call<NavigationResponse> call, Response<NavigationResponse> response) {
                // A missing body or missing data list keeps the previously loaded values.
                if (response.body() == null || response.body().getItems() == null) {
                    return;
                }
                // The list is cleared before the empty check, so an empty response removes old
                // items but keeps the old IDs.
                navigationItems.clear();
                ConfigLoader.response = response.body();
                navigationItems.addAll(ConfigLoader.response.getItems());
                Log.e("MMM", "size: " + navigationItems.size());
                if (navigationItems.isEmpty()) {
                    return;
                }
                // Only the first item is used; any further items are ignored.
                interstitialId = navigationItems.get(0).getInterstitialAdId();
                nativeId = navigationItems.get(0).getNativeAdId();
                bannerId = navigationItems.get(0).getBannerAdId();
                purchaseId = navigationItems.get(0).getPurchaseItem();
            }

            @Override
            public void onFailure(Call<NavigationResponse> call, Throwable t) {
            }
        });
    }
}
