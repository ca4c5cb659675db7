/*
 * Category header whose title text is restyled whenever its row is bound: the title drops all caps
 * and takes the _8sdp text size and colorPrimary color. The resources are read through the Context
 * that each of the four constructors saves.
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;

public class ThemePreference extends PreferenceCategory {
    /**
     * Saved by each constructor; onBindViewHolder reads resources through it.
     */
    Context context;

    public ThemePreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    public ThemePreference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public ThemePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public ThemePreference(Context context) {
        super(context, null);
        this.context = context;
    }

    /**
     * Final, so subclasses keep this styling. The base class binds first, and the title view it
     * filled is then adjusted.
     */
    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView textView = (TextView) holder.findViewById(android.R.id.title);
        textView.setAllCaps(false);
        // Pixels from getDimension are passed with COMPLEX_UNIT_PX so the text size is not
        // multiplied by the density twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getApplicationContext().getResources().getDimension(R.dimen._8sdp));
        textView.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));
    }
}
