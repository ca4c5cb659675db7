package com.synotra.home.recent.button.navigationbar.g;

/**
 * One photo of a device album, as PhotoFragment reads it from the media store.
 */
public class AlbumImage {
    private String albumName;
    /**
     * A file path. SettingsFragment tells these apart from Uri strings by the leading slash.
     */
    private String path;
    private int id;

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
