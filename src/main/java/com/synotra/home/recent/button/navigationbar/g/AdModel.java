/*
 * Serializable holder for one advertised app's name, category, description, app link and
 * thumbnail. toString prints only the thumbnail, link and name, under snake_case labels.
 */
package com.synotra.home.recent.button.navigationbar.g;

import java.io.Serializable;

public class AdModel implements Serializable {
    public String category;
    public String description;
    public String appLink;
    public String name;
    public String thumbImage;

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return "AdModel{" +
                "thumb_image='" + thumbImage + '\'' +
                ", app_link='" + appLink + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
