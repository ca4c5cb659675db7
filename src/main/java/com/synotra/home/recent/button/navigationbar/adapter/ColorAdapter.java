/*
 * Shows a row of colour swatches built from an array of colour strings and marks the chosen one
 * with a check image. The chosen index is persisted through PrefsHelper under bgColorPositionKey.
 * A tap also reports the index to an optional ColorClickListener and redraws every row, so only
 * one mark stays visible.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    /**
     * Each entry must be a string Color.parseColor accepts, such as "#FF0000"; anything else
     * throws IllegalArgumentException during bind.
     */
    public String[] colors;
    /**
     * -1 means no in-memory choice. This value is consulted only while no position is stored in
     * preferences.
     */
    int selectedPosition = -1;
    private Context context;
    private ColorClickListener listener;

    public ColorAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    private void dispatchClick(int position, View v) {
        // Taps still work without a listener; it is optional.
        if (this.listener != null) {
            this.listener.onColorClick(position, v);
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.background_color_row, parent, false);
        return new ColorViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        holder.swatch.setBackgroundColor(Color.parseColor(this.colors[position]));
        // The resource replaces the plain colour just set, so the circle shape is what gets
        // tinted. The drawable's current state must be a GradientDrawable or the cast on the next
        // line fails.
        holder.swatch.setBackgroundResource(R.drawable.custom_circle);
        ((GradientDrawable) holder.swatch.getBackground().getCurrent()).setColor(Color.parseColor(this.colors[position]));
        // A stored position wins; with nothing stored the in-memory selectedPosition is marked.
        if (PrefsHelper.hasKey(this.context, PrefsHelper.bgColorPositionKey)) {
            if (PrefsHelper.getInt2(this.context, PrefsHelper.bgColorPositionKey) == position) {
                holder.selectedMark.setVisibility(View.VISIBLE);
            } else {
                holder.selectedMark.setVisibility(View.GONE);
            }
        } else if (this.selectedPosition == position) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener runs before the position is stored. The full refresh then rebinds
                // every swatch, so the old mark is hidden and the new one shown.
                ColorAdapter.this.dispatchClick(position, holder.itemView);
                PrefsHelper.putInt2(ColorAdapter.this.context, PrefsHelper.bgColorPositionKey, position);
                ColorAdapter.this.selectedPosition = position;
                ColorAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setListener(ColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.colors.length;
    }

    public interface ColorClickListener {
        void onColorClick(int position, View view);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        ImageView swatch;
        ImageView selectedMark;

        public ColorViewHolder(View v) {
            super(v);
            this.swatch = v.findViewById(R.id.iv_color_circle);
            this.selectedMark = v.findViewById(R.id.iv_color_select);
        }
    }
}
