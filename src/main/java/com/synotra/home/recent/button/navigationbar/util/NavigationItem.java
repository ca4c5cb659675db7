package com.synotra.home.recent.button.navigationbar.util;

public class NavigationItem {

    /**
     * Each field is read from the JSON key named in its annotation and stays null when that key is
     * missing.
     */
    @d.e.d.v.a_2
    @d.e.d.v.c_2("admob_interstitial")
    private String interstitialAdId;


    @d.e.d.v.a_2
    @d.e.d.v.c_2("admob_native")
    private String nativeAdId;

    @d.e.d.v.a_2
    @d.e.d.v.c_2("admob_banner")
    private String bannerAdId;

    /**
     * Kept as a string exactly as the server sends it, with no conversion to a boolean.
     */
    @d.e.d.v.a_2
    @d.e.d.v.c_2("ispurchaseItem")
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
