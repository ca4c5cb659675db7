/*
 * Fills a grid with the images of one album, given as file paths, and opens a crop screen for the
 * tapped image. Glide decodes each tile straight from its file without memory or disk caching. A
 * request listener switches the tile between the progress bar, the image and a broken-image
 * marker. A load failure is recorded as the "failed" tag on the tile view; the click handler reads
 * that tag to show an alert instead of opening the crop screen. The tapped path is also placed in
 * the static PermissionHelper.lastUrl, and the gallery screen is finished on any tap.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.CropImageActivity1;
import com.synotra.home.recent.button.navigationbar.activity.GalleryActivity;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private Activity activity;
    /**
     * Replaced by the constructor's list, which is also passed whole to the crop screen.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView imageView;
        ImageView corruptImage;
        ProgressBar progressBar;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_album_name);
            this.imageView = itemView.findViewById(R.id.iv_album_image);
            this.corruptImage = itemView.findViewById(R.id.iv_corrupt_image);
            this.progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public ImageAdapter(Activity activity, ArrayList<String> paths, String albumName) {
        this.activity = activity;
        this.imagePaths = paths;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // The name label from the shared item layout is hidden in this grid.
        holder.nameText.setVisibility(View.GONE);
        BitmapRequestBuilder<File, Bitmap> request = Glide.with(this.activity).load(new File(this.imagePaths.get(position))).asBitmap();
        request.error(R.drawable.appicon);
        // With no disk cache and the memory cache skipped, each bind decodes the image from its
        // file again.
        request.diskCacheStrategy(DiskCacheStrategy.NONE);
        request.skipMemoryCache(true);
        request.listener(new RequestListener<File, Bitmap>() {
            @Override
            public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                e.printStackTrace();
                Log.e("onException: ", "onPath ==> " + ImageAdapter.this.imagePaths.get(position));
                holder.progressBar.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
                holder.corruptImage.setVisibility(View.VISIBLE);
                // The tag is the only record of the failure; the click handler compares against
                // this exact string.
                holder.itemView.setTag("failed");
                return true;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                holder.progressBar.setVisibility(View.GONE);
                holder.corruptImage.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setImageBitmap(resource);
                return true;
            }
        });
        request.into(holder.imageView);
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        PermissionHelper.displayHeight = metrics.heightPixels;
        ViewGroup.LayoutParams param = holder.imageView.getLayoutParams();
        // The tile height is a third of PermissionHelper.displayHeight, the same sizing as the album
        // grid.
        param.height = PermissionHelper.displayHeight / 3;
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            private void openCropActivity(View v) {
                // The clicked path goes to the static field and, as the "album_name" extra, to the
                // crop screen alongside the full path list.
                PermissionHelper.lastUrl = ImageAdapter.this.imagePaths.get(position);
                Intent intent = new Intent(ImageAdapter.this.activity, CropImageActivity1.class);
                intent.putStringArrayListExtra("image_list", ImageAdapter.this.imagePaths);
                intent.putExtra("album_name", PermissionHelper.lastUrl);
                if (GalleryActivity.getInstance() != null && GalleryActivity.getInstance().getIntent().hasExtra("activity")) {
                    intent.putExtra("activity", "PhotoAlbum");
                }
                // Always true from this adapter.
                intent.putExtra("is_from", true);
                ImageAdapter.this.activity.startActivity(intent);
            }

            public void onClick(View v) {
                // Any live gallery screen is finished before the tap is handled, whether or not
                // the crop screen then opens.
                if (GalleryActivity.getInstance() != null && !GalleryActivity.getInstance().isFinishing()) {
                    GalleryActivity.getInstance().finish();
                }
                // The tile's root view must be a RelativeLayout for this cast to succeed.
                RelativeLayout relativeLayout = (RelativeLayout) v;
                String tag = "";
                if (relativeLayout.getTag() != null) {
                    tag = relativeLayout.getTag().toString();
                }
                // An absent tag means the image loaded or is still loading, so the crop screen
                // opens. Only the "failed" tag shows the alert; any other tag value also opens the
                // crop screen.
                if (tag == null || tag.equals("")) {
                    openCropActivity(v);
                    return;
                }
                Log.e("onClick: ", "getTag ==> " + relativeLayout.getTag());
                if (tag.equals("failed")) {
                    DialogUtil.showAlert(ImageAdapter.this.activity, ImageAdapter.this.activity.getString(R.string.app_name), "Image failed to load.");
                } else {
                    openCropActivity(v);
                }
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_photo, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.imagePaths.size();
    }
}
