/*
 * Offers a fixed set of navigation effects, each shown as a static icon that becomes a Lottie
 * animation once selected. The three arrays are parallel and indexed by position. The selected
 * index lives in the static DialogUtil.lastAdIndex, which is shared with other code. The chosen
 * effect name is written to the "myeffect" preferences under "NavEffect". A tap updates both, sets
 * DialogUtil.adShowing, redraws the list and posts an accessibility announcement.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {
    /**
     * Icon, name and animation file at the same index describe one effect. All three arrays must
     * keep the same length, because the item count comes from this one.
     */
    private int[] effectIcons = new int[]{R.drawable.birds, R.drawable.heart, R.drawable.entenglad, R.drawable.polygon_shape, R.drawable.circle_effect, R.drawable.circle_shap, R.drawable.new_effect, R.drawable.rectangle_effect, R.drawable.star, R.drawable.iron_man};
    /**
     * These names are what gets saved; for example, tapping position 1 stores "heart".
     */
    private String[] effectNames = new String[]{"new_bird", "heart", "entenglad", "polygon", "circle_effect", "circle_shap", "new_effect", "rectangle_effect", "star", "iornman"};
    /**
     * Lottie animation file names, which setAnimation loads from the app's assets.
     */
    private String[] animationFiles = new String[]{"new_bird.json", "heart.json", "entenglad.json", "polygon.json", "circle_effect.json", "circle_shap.json", "new_effect.json", "rectangle_effect.json", "star.json", "iornman.json"};
    private SharedPreferences prefs;

    class EffectViewHolder extends RecyclerView.ViewHolder {
        CardView effectCard;
        ImageView effectImage;
        LottieAnimationView animationView;

        EffectViewHolder(View v) {
            super(v);
            this.effectImage = v.findViewById(R.id.effect);
            this.effectCard = v.findViewById(R.id.cardView_pattern);
            this.animationView = v.findViewById(R.id.animation_view_item);
        }
    }

    public EffectAdapter(Context context) {
        // Opened so that the preferences are shared across processes.
        this.prefs = context.getSharedPreferences("myeffect", Context.MODE_MULTI_PROCESS);
    }

    @Override
    public void onBindViewHolder(final EffectViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        holder.effectImage.setImageResource(this.effectIcons[position]);
        holder.animationView.setAnimation(this.animationFiles[position]);
        // A repeat count of 0 plays the animation once per playAnimation call.
        holder.animationView.setRepeatCount(0);
        holder.effectCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The index is set before the refresh, so the rebind sees the new selection.
                DialogUtil.lastAdIndex = position;
                EffectAdapter.this.notifyDataSetChanged();
                SharedPreferences.Editor editor = EffectAdapter.this.prefs.edit();
                editor.putString("NavEffect", EffectAdapter.this.effectNames[position]);
                editor.apply();
                DialogUtil.adShowing = true;
                v.setContentDescription("Effect");
                // The announcement carries the "Effect" description set just above.
                v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        });
        // The selected card gets the outlined background, hides the static icon and plays its
        // animation once. It returns early so the unselected styling below is skipped.
        if (DialogUtil.lastAdIndex == position) {
            holder.effectCard.setBackgroundResource(R.drawable.ractangle_shape);
            holder.effectImage.setVisibility(View.GONE);
            holder.animationView.setVisibility(View.VISIBLE);
            holder.animationView.setAnimation(this.animationFiles[position]);
            holder.animationView.playAnimation();
            holder.animationView.setRepeatCount(0);
            return;
        }
        // All other cards reset to a white background with the static icon shown.
        holder.effectCard.setCardBackgroundColor(Color.WHITE);
        holder.effectImage.setVisibility(View.VISIBLE);
    }

    @Override
    public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EffectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_effects, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.effectIcons.length;
    }
}
