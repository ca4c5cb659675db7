/*
 * Shows each album from a list as a tile with its thumbnail and name, and opens that album's image
 * screen when a tile is tapped. The constructor builds one set of Universal Image Loader display
 * options: a loading placeholder, memory and disk caching, and RGB_565 bitmaps. It also
 * initialises the shared ImageLoader, which each bind then uses to load the thumbnail. On a tap,
 * the album's photo paths are copied into the static PermissionHelper.pathList before the next
 * activity starts, so that list is state shared with other screens.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.AlbumImagesActivity;
import com.synotra.home.recent.button.navigationbar.activity.GalleryActivity;
import com.synotra.home.recent.button.navigationbar.g.Album;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    /**
     * Backed directly by the Vector passed to the constructor; this initial ArrayList is replaced
     * there.
     */
    private List<Album> albums = new ArrayList<>();
    Context context;
    Activity activity;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        TextView albumName;
        ImageView albumImage;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            this.albumName = itemView.findViewById(R.id.tv_album_name);
            this.albumImage = itemView.findViewById(R.id.iv_album_image);
        }
    }

    public AlbumAdapter(Context context, Vector<Album> dirs) {
        this.context = context;
        this.albums = dirs;
        // The context must be an Activity. It is cast here and later used to read the window's
        // display metrics and to finish the screen after a tap.
        activity = (Activity) context;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.progress_animation);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        // RGB_565 uses two bytes per pixel instead of four, which halves thumbnail memory but
        // drops alpha.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        this.options = builder.build();
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        // Holders are marked non-recyclable, so each row keeps its own views and click listener.
        holder.setIsRecyclable(false);
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The screen height is stored into PermissionHelper.displayHeight, which the row height below
        // reads.
        PermissionHelper.displayHeight = metrics.heightPixels;
        // The thumbnail path becomes a file URI by prefixing the scheme, because the loader takes
        // URI strings.
        ImageLoader.getInstance().displayImage("file:///" + this.albums.get(position).getThumbnail(), holder.albumImage, this.options);
        ViewGroup.LayoutParams param = holder.albumImage.getLayoutParams();
        // Each thumbnail gets a third of PermissionHelper.displayHeight; for example 1920 gives 640
        // pixels.
        param.height = PermissionHelper.displayHeight / 3;
        holder.albumName.setText(this.albums.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The list is cleared first so it holds only this album's paths, in the album's
                // own photo order. The intent below carries only the album name and the optional
                // marker, not the paths.
                PermissionHelper.pathList.clear();
                for (int i = 0; i < AlbumAdapter.this.albums.get(position).getPhotos().size(); i++) {
                    PermissionHelper.pathList.add(AlbumAdapter.this.albums.get(position).getPhotos().get(i).getPath());
                }
                if (GalleryActivity.getInstance() != null) {
                    Log.e("TAG", "acrtivity from1111:==>" + GalleryActivity.getInstance().getIntent().hasExtra("activity"));
                }
                Intent intent = new Intent(AlbumAdapter.this.context, AlbumImagesActivity.class);
                intent.putExtra("album_name", AlbumAdapter.this.albums.get(position).getName());
                // The "activity" marker is forwarded as "PhotoAlbum" only when the gallery screen
                // exists and was itself started with that extra.
                if (GalleryActivity.getInstance() != null && GalleryActivity.getInstance().getIntent().hasExtra("activity")) {
                    intent.putExtra("activity", "PhotoAlbum");
                }
                AlbumAdapter.this.context.startActivity(intent);
                // The current screen is finished after the next one starts, so going back does not
                // return to the album list.
                AlbumAdapter.this.activity.finish();
            }
        });
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_photo, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }
}
