package com.synotra.home.recent.button.navigationbar.util;

import java.util.List;

public class NavigationResponse {

    /**
     * The JSON key is "data"; the list stays null when that key is absent.
     */
    @d.e.d.v.a_2
    @d.e.d.v.c_2("data")
    private List<NavigationItem> items = null;

    public List<NavigationItem> getItems() {
        return items;
    }



}
