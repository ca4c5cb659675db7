package com.synotra.home.recent.button.navigationbar.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationItem {

    /**
     * Each field is read from the JSON key named in its annotation and stays null when that key is
     * missing.
     */
    @Expose
    @SerializedName("admob_interstitial")
    private String interstitialAdId;


    @Expose
    @SerializedName("admob_native")
    private String nativeAdId;

    @Expose
    @SerializedName("admob_banner")
    private String bannerAdId;

    /**
     * Kept as a string exactly as the server sends it, with no conversion to a boolean.
     */
    @Expose
    @SerializedName("ispurchaseItem")
    private String purchaseItem;

    public String getBannerAdId() {
        return bannerAdId;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public String getNativeAdId() {
        return nativeAdId;
    }

    public String getPurchaseItem() {
        return purchaseItem;
    }
}
