package com.synotra.home.recent.button.navigationbar.util;

/**
 * One entry of the ad list in the database; the fields match its keys.
 */
public class AdsModel {
    /**
     * Renaming a field breaks its match with the database key. playurl is the page a tap opens.
     */
    public String name;
    public String imgurl;
    public String playurl;

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPlayurl() {
        return playurl;
    }
}
