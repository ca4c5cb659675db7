/*
 * Binds a list of ad entries into rows that show a name and a square image loaded from a URL, and
 * opens each ad's link when its image is tapped. The square's side is measured once, from the
 * first bound row's image area, and kept in a static field. Later binds, including binds in other
 * adapter instances, then size their rows straight away. Each row's image container stays hidden
 * until Picasso reports a successful load.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.util.AdsModel;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdViewHolder> {

    Context context;
    List<AdsModel> ads = new ArrayList<>();
    /**
     * Side of the square image in pixels. Zero means it has not been measured yet, so the next
     * bind waits for a layout pass to read it.
     */
    public static int imageSize = 0;

    public AdsAdapter(Context context, List<AdsModel> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.splash_row_ad_data, parent, false);
        return new AdViewHolder(view);
    }

    /**
     * Must run only once imageSize is non-zero, otherwise the container and the badge are both
     * sized to zero.
     */
    private void resizeImage(AdViewHolder holder) {

        // resizing the layout container to the measured square size
        holder.imageContainer.getLayoutParams().height = imageSize;
        holder.imageContainer.getLayoutParams().width = imageSize;

        // setting the corner image as per the given dimensions
        holder.cornerImage.getLayoutParams().height = (int) (90.0 * (imageSize / 3.6) / 87);
        // The badge width is the square's side divided by 3.6, and its height keeps a 90:87 ratio
        // to that width. For imageSize 360 the width is 100 and the height is (int) 103.4, so 103.
        holder.cornerImage.getLayoutParams().width = (int) (imageSize / 3.6);

    }

    @Override
    public void onBindViewHolder(final AdViewHolder holder, final int position) {

        // Holders are never reused, so the layout listener and the Picasso callback added below
        // cannot later act on a row that shows another ad.
        holder.setIsRecyclable(false);
        // The container stays hidden until the image arrives, and on a load error it stays hidden.
        holder.imageContainer.setVisibility(View.INVISIBLE);
        holder.appName.setText(ads.get(position).getName());

        // Only a bind that finds imageSize still zero registers a listener. The listener fires
        // after layout, when the measured width is known.
        if (imageSize == 0) {
            holder.imageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call so that the size is measured
                    // only once. Below API 16 the older removal method has to be used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.imageLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        holder.imageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    imageSize = holder.imageLayout.getMeasuredWidth();
                    resizeImage(holder);
                }
            });
        } else {
            resizeImage(holder);
        }

        // retrieving image from url
        Picasso.with(context).load(ads.get(position).getImgurl()).into(holder.adImage, new Callback() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess() {
                System.gc();
                // The row is revealed only once the bitmap is in place, and the progress bar is
                // hidden at the same moment.
                holder.imageContainer.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.appName.setVisibility(View.VISIBLE);
            }
        });

        holder.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time selects the URL. FLAG_ACTIVITY_NEW_TASK lets
                // the view intent start from a context that may not be an Activity.
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(ads.get(position).getPlayurl()));
                context.startActivity(viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            }
        });

    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    /**
     * Looks up each row's views once per holder, so binds need no repeated findViewById calls.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mainLayout;
        RelativeLayout imageLayout;
        RelativeLayout imageContainer;
        ProgressBar progressBar;
        ImageView adImage;
        ImageView cornerImage;
        TextView appName;

        public AdViewHolder(View itemView) {
            super(itemView);
            adImage = itemView.findViewById(R.id.iv_ad_image);
            imageContainer = itemView.findViewById(R.id.fl_ad_image);
            cornerImage = itemView.findViewById(R.id.iv_corner_ad);
            progressBar = itemView.findViewById(R.id.progressBar);
            appName = itemView.findViewById(R.id.tv_app_name);
            mainLayout = itemView.findViewById(R.id.sfl_main);
            imageLayout=itemView.findViewById(R.id.rll_ad_image);
        }

    }
}
