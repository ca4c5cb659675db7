/*
 * Shows a top/bottom position control built from two radio buttons, each sitting in its own row
 * layout. The choice is kept in two places. The int under PrefsHelper.topBottomKey is read on
 * every bind and decides which radio is checked. The "isTop" boolean in the "app" file is
 * rewritten to match it. Every bind and click also announces the value through an accessibility
 * event whose content description reads "isTop,true" or "isTop,false".
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;

public class TopBottomPosition_Preference extends Preference {
    /**
     * View references from the latest bind. The click handlers read these fields, so they act on
     * whichever row was bound last.
     */
    LinearLayout bottomLayout;
    RadioButton bottomRadio;
    /**
     * Opened only by the two-argument constructor; the bind step and every click handler write
     * through it.
     */
    SharedPreferences prefs;
    LinearLayout topLayout;
    RadioButton topRadio;

    public TopBottomPosition_Preference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public TopBottomPosition_Preference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public TopBottomPosition_Preference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPrefs(attributeSet);
    }

    public TopBottomPosition_Preference(Context context) {
        super(context);
    }

    private void initPrefs(AttributeSet attributeSet) {
        this.prefs = getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        this.topLayout = (LinearLayout) holder.findViewById(R.id.llTop);
        this.bottomLayout = (LinearLayout) holder.findViewById(R.id.llBottom);
        this.topRadio = (RadioButton) holder.findViewById(R.id.rbTop);
        this.bottomRadio = (RadioButton) holder.findViewById(R.id.rbBottom);
        Log.e("SharedData", "onBindViewHolder: "+PrefsHelper.getInt2(MainActivity.instance,PrefsHelper.topBottomKey));
        // Any nonzero stored value means top and 0 means bottom. For example, a stored 1 checks
        // topRadio, writes isTop=true and announces "isTop,true" from topRadio.
        if (PrefsHelper.getInt2(MainActivity.instance,PrefsHelper.topBottomKey) != 0) {
            this.topRadio.setChecked(true);
            this.bottomRadio.setChecked(false);
            // isTop is rewritten on every bind, even when it already matches, so it always follows
            // topBottomKey after binding.
            this.prefs.edit().putBoolean("isTop", true).apply();
            this.topRadio.setContentDescription("isTop," + String.valueOf(true));
            this.topRadio.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        } else {
            this.topRadio.setChecked(false);
            this.bottomRadio.setChecked(true);
            this.prefs.edit().putBoolean("isTop", false).apply();
            this.bottomRadio.setContentDescription("isTop," + String.valueOf(false));
            this.bottomRadio.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        }
        // Radio and row give the same result for each side: the top handlers store 1 and true, and
        // the bottom handlers store 0 and false. Each handler checks one radio and unchecks the
        // other by hand.
        this.topRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                topRadio.setChecked(true);
                bottomRadio.setChecked(false);
                PrefsHelper.putInt2(MainActivity.instance,PrefsHelper.topBottomKey , 1);
                prefs.edit().putBoolean("isTop", true).apply();
                // The announcement comes from the clicked view itself, which is the radio here and
                // the row in the two layout handlers below.
                view.setContentDescription("isTop," + String.valueOf(true));
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        });
        this.bottomRadio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                topRadio.setChecked(false);
                bottomRadio.setChecked(true);
                PrefsHelper.putInt2(MainActivity.instance,PrefsHelper.topBottomKey , 0);
                prefs.edit().putBoolean("isTop", false).apply();
                view.setContentDescription("isTop," + String.valueOf(false));
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        });
        this.topLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                topRadio.setChecked(true);
                bottomRadio.setChecked(false);
                PrefsHelper.putInt2(MainActivity.instance,PrefsHelper.topBottomKey , 1);
                prefs.edit().putBoolean("isTop", true).apply();
                view.setContentDescription("isTop," + String.valueOf(true));
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        });
        this.bottomLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                topRadio.setChecked(false);
                bottomRadio.setChecked(true);
                PrefsHelper.putInt2(MainActivity.instance,PrefsHelper.topBottomKey , 0);
                prefs.edit().putBoolean("isTop", false).apply();
                view.setContentDescription("isTop," + String.valueOf(false));
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }
        });
    }
}
