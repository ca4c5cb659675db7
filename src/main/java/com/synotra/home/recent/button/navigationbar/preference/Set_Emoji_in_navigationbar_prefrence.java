/*
 * Turns a preference category row into an entry point for the emoji screen: once bound, tapping
 * linearLayout_navigation_emoji starts AddEmojiAtNavigation. The four constructors pass their
 * arguments straight to the base class and keep no state of their own.
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.AddEmojiAtNavigation;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;

public class Set_Emoji_in_navigationbar_prefrence extends PreferenceCategory {
    public Set_Emoji_in_navigationbar_prefrence(Context context) {
        super(context);
    }

    public Set_Emoji_in_navigationbar_prefrence(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Set_Emoji_in_navigationbar_prefrence(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public Set_Emoji_in_navigationbar_prefrence(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The row layout must contain linearLayout_navigation_emoji. Each bind sets the listener
        // again, replacing any earlier one on that view.
        holder.findViewById(R.id.linearLayout_navigation_emoji).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The intent and the launch use the static MainActivity.instance rather than this
                // preference's context, so that activity must exist when the row is tapped.
                Intent intent = new Intent(MainActivity.instance, AddEmojiAtNavigation.class);
                MainActivity.instance.startActivity(intent);
            }
        });
    }
}
