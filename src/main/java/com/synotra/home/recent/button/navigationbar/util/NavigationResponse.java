package com.synotra.home.recent.button.navigationbar.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationResponse {

    /**
     * The JSON key is "data"; the list stays null when that key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<NavigationItem> items = null;

    public List<NavigationItem> getItems() {
        return items;
    }



}
