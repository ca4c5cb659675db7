/*
 * A vibration checkbox that keeps its state under the "isVibrate" key of the "app" file. Binding
 * restores the box from that key. After that, a tap on the llVibration row or a change of the box
 * itself stores the new value and announces it as "isVibrate,true" or "isVibrate,false".
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;

public class Vibrate_CheckBox_Preference extends CheckBoxPreference {
    SharedPreferences prefs;
    /**
     * Holds the value picked by the last row tap; only the row handler sets and reads it.
     */
    boolean vibrate = false;

    public Vibrate_CheckBox_Preference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private void initPrefs(AttributeSet attributeSet) {
        this.prefs = getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final CheckBox checkBox = (CheckBox) holder.findViewById(R.id.chk_vibrate);
        LinearLayout linearLayout = (LinearLayout) holder.findViewById(R.id.llVibration);
        // prefs must already have been opened by the two-argument constructor. A missing key reads
        // as false.
        checkBox.setChecked(this.prefs.getBoolean("isVibrate", false));
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Flips the box: a checked box becomes unchecked with vibrate false, and an
                // unchecked one becomes checked with vibrate true.
                if (checkBox.isChecked()) {
                    vibrate = false;
                    checkBox.setChecked(false);
                } else {
                    vibrate = true;
                    checkBox.setChecked(true);
                }
                // setChecked above changes the box, so the checked-change listener below has
                // already stored and announced this same value before these lines run.
                checkBox.setContentDescription("isVibrate," + String.valueOf(vibrate));
                checkBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                prefs.edit().putBoolean("isVibrate", vibrate).apply();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Handles taps on the box itself, which skip the row handler and leave the vibrate
            // field as it was.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkBox.setContentDescription("isVibrate," + String.valueOf(isChecked));
                checkBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                prefs.edit().putBoolean("isVibrate", isChecked).apply();
            }
        });
    }

    public Vibrate_CheckBox_Preference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public Vibrate_CheckBox_Preference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPrefs(attributeSet);
    }

    public Vibrate_CheckBox_Preference(Context context) {
        super(context);
    }
}
