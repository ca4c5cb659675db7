/*
 * Fills a three-column grid from the shared PermissionHelper.pathList list, and uses the
 * album_name extra both as the title and as an argument to ImageAdapter. The static instance field
 * is set in onCreate and cleared in onDestroy only while it still points at this object.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.ImageAdapter;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

/**
 * Photos of the album picked in PhotoFragment (PermissionHelper.pathList); a tap opens CropImageActivity1,
 * which finishes this screen through instance.
 */
public class AlbumImagesActivity extends AppCompatActivity {
    /**
     * Holds the most recently created screen; each onCreate overwrites it, so it can refer to a
     * newer object than an older screen that is still alive.
     */
    public static AlbumImagesActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_images);
        instance = this;
        String albumName = getIntent().getStringExtra("album_name");
        // Without the extra, the default title stays and ImageAdapter receives null as the album
        // name.
        if (albumName != null) {
            setTitle(albumName);
        }
        RecyclerView recyclerView = findViewById(R.id.rcv_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ImageAdapter(this, PermissionHelper.pathList, albumName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older screen's destruction from clearing a newer screen that has
        // already replaced it in instance.
        if (instance == this) {
            instance = null;
        }
    }
}
