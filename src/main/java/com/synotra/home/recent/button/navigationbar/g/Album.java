/*
 * Groups AlbumImage items under a bucket name, with a thumbnail path.
 */
package com.synotra.home.recent.button.navigationbar.g;

import java.util.Vector;

public class Album {
    private String name;
    private Vector<AlbumImage> photos;
    private String thumbnail;

    /**
     * The Vector is created lazily, so callers can add to getPhotos() on a new Album directly.
     * Later calls return the same Vector.
     */
    public Vector<AlbumImage> getPhotos() {
        if (this.photos == null) {
            this.photos = new Vector<>();
        }
        return this.photos;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getName() {
        return this.name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setId(int id) {
    }

    public void setName(String name) {
        this.name = name;
    }
}
