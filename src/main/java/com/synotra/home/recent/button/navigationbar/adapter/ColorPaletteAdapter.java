/*
 * Lays out colour circles for the button colour choice from an array of colour strings and puts a
 * check mark on the selected circle. Its selection is saved through PrefsHelper under
 * buttonColorPositionKey, which is separate from the background colour key. Each tap informs an
 * optional ColorPaletteClickListener, saves the index and redraws the list.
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

public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorPaletteViewHolder> {
    /**
     * Indexed by adapter position. Values go through Color.parseColor, so a string such as
     * "#00FF00" works but an unparseable one throws while binding.
     */
    public String[] colors;
    /**
     * Starts at -1, which matches no position; it is read only when preferences hold no saved
     * position.
     */
    int selectedPosition = -1;
    private Context context;
    private ColorPaletteClickListener listener;

    public ColorPaletteAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    private void dispatchClick(int position, View v) {
        if (this.listener != null) {
            this.listener.onColorClick(position, v);
        }
    }

    @Override
    public ColorPaletteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.background_color_row, parent, false);
        return new ColorPaletteViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ColorPaletteViewHolder holder, final int position) {
        // Holders are not recycled, so each bind owns its views and listener.
        holder.setIsRecyclable(false);
        holder.swatch.setBackgroundColor(Color.parseColor(this.colors[position]));
        // This drawable replaces the background colour set one line earlier. The colour is then
        // applied to its current GradientDrawable, which the cast requires.
        holder.swatch.setBackgroundResource(R.drawable.custom_circle);
        ((GradientDrawable) holder.swatch.getBackground().getCurrent()).setColor(Color.parseColor(this.colors[position]));
        // A saved position takes priority; with none saved the in-memory selectedPosition is
        // marked.
        if (PrefsHelper.hasKey(this.context, PrefsHelper.buttonColorPositionKey)) {
            if (PrefsHelper.getInt2(this.context, PrefsHelper.buttonColorPositionKey) == position) {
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
                // Order on a tap: notify the listener, save the index, keep it in memory, then
                // rebind all rows so the mark follows the new index.
                ColorPaletteAdapter.this.dispatchClick(position, holder.itemView);
                PrefsHelper.putInt2(ColorPaletteAdapter.this.context, PrefsHelper.buttonColorPositionKey, position);
                ColorPaletteAdapter.this.selectedPosition = position;
                ColorPaletteAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setListener(ColorPaletteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.colors.length;
    }

    public interface ColorPaletteClickListener {
        void onColorClick(int position, View view);
    }

    public class ColorPaletteViewHolder extends RecyclerView.ViewHolder {
        ImageView swatch;
        ImageView selectedMark;

        public ColorPaletteViewHolder(View v) {
            super(v);
            this.swatch = v.findViewById(R.id.iv_color_circle);
            this.selectedMark = v.findViewById(R.id.iv_color_select);
        }
    }
}
