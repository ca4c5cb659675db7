/*
 * Shows a grid of pattern images from an array of drawable ids and highlights the last tapped one.
 * The selection is kept only in this adapter's selectedPosition, so it starts empty each time the
 * adapter is created. A tap reports the position to the listener, stores it and redraws all rows.
 */
package com.synotra.home.recent.button.navigationbar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    int selectedPosition = -1;
    private int[] patternIds;
    private PatternClickListener listener;

    public PatternAdapter(Context context, String[] patternNames, int[] patternIds) {
        // Only the drawable ids are kept, and the item count comes from this array.
        this.patternIds = patternIds;
        Log.e("Pattern1", "Context: ");
    }

    @Override
    public PatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("Pattern1", "onCreateViewHolder: ");
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_emoji_icon, parent, false);
        return new PatternViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final PatternViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        holder.patternImage.setImageResource(patternIds[position]);
        holder.patternCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before the first tap, because the listener is called
                // here without a null check.
                PatternAdapter.this.listener.onPatternClick(position, v);
                PatternAdapter.this.selectedPosition = position;
                PatternAdapter.this.notifyDataSetChanged();
            }
        });
        // The selected card gets the outlined background and all others are reset to white, which
        // lets the full refresh clear the previous highlight.
        if (this.selectedPosition == position) {
            holder.patternCard.setBackgroundResource(R.drawable.ractangle_shape);
        } else {
            holder.patternCard.setCardBackgroundColor(Color.WHITE);
        }
    }

    public void setListener(PatternClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return patternIds.length;
    }

    class PatternViewHolder extends RecyclerView.ViewHolder {
        ImageView patternImage;
        CardView patternCard;

        PatternViewHolder(View v) {
            super(v);
            this.patternImage = v.findViewById(R.id.pattern);
            this.patternCard = v.findViewById(R.id.cardView_pattern);
        }
    }

    public interface PatternClickListener {
        void onPatternClick(int position, View view);
    }
}
