/*
 * Loads R.xml.preferences into the "app" file, seeds the bar-height slider from PrefsHelper, and
 * attaches listeners that both store a change and announce it from the fragment's root view. The
 * two colour entries bypass the default click handling and open a dialog with a five-column grid
 * of swatches taken from a string array. A swatch tap stores the colour twice, under the
 * preference key in "app" and under a name key through PrefsHelper, and then announces it.
 */
package com.synotra.home.recent.button.navigationbar.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.ColorAdapter;
import com.synotra.home.recent.button.navigationbar.adapter.ColorPaletteAdapter;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;

/**
 * Settings list hosted by MainActivity; changes reach NavigationBarService as "key,value"
 * announcements.
 */
public class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Keyed preferences (isAutoHide) persist in the "app" file the service reads.
        getPreferenceManager().setSharedPreferencesName("app");
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // Both the Progress and isAutoHide keys must exist in R.xml.preferences, because
        // findPreference gives null otherwise.
        SeekBarPreference height = findPreference("Progress");
        // The slider shows the value held by PrefsHelper, which overrides whatever the preference
        // itself loaded.
        height.setValue(PrefsHelper.getInt2(requireContext(), "Progress"));
        height.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                PrefsHelper.putInt2(requireContext(), "Progress", (Integer) newValue);
                // The announced height adds the same 32 base that SettingsFragment uses for the
                // bar, so a slider value of 10 announces "sbHeight,42".
                announce(requireView(), "sbHeight," + (32 + (Integer) newValue));
                // Returning true also lets the preference keep and show the new value.
                return true;
            }
        });
        findPreference("isAutoHide").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The text comes from newValue's string form, for example "isAutoHide,true".
                announce(requireView(), "isAutoHide," + newValue);
                return true;
            }
        });
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        final String key = preference.getKey();
        // Every other preference keeps the default handling.
        if (!"colorBg".equals(key) && !"colorBtn".equals(key)) {
            return super.onPreferenceTreeClick(preference);
        }
        final Context context = requireContext();
        // colorBg reads R.array.bg_colors and colorBtn reads R.array.btn_colors; each entry must
        // be a string that Color.parseColor accepts, or the swatch tap throws.
        final String[] colors = getResources().getStringArray(key.equals("colorBg") ? R.array.bg_colors : R.array.btn_colors);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        if (key.equals("colorBg")) {
            ColorAdapter adapter = new ColorAdapter(context, colors);
            adapter.setListener(new ColorAdapter.ColorClickListener() {
                @Override
                public void onColorClick(int position, View view) {
                    // colors is captured as final, so position indexes the same array the adapter
                    // was built from.
                    pickColor(view, key, PrefsHelper.bgColorNameKey, Color.parseColor(colors[position]));
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            ColorPaletteAdapter adapter = new ColorPaletteAdapter(context, colors);
            adapter.setListener(new ColorPaletteAdapter.ColorPaletteClickListener() {
                @Override
                public void onColorClick(int position, View view) {
                    pickColor(view, key, PrefsHelper.buttonColorNameKey, Color.parseColor(colors[position]));
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // The OK button only closes the dialog, because each swatch tap has already applied its
        // colour.
        new AlertDialog.Builder(context).setTitle(preference.getTitle()).setView(recyclerView)
                .setPositiveButton("OK", null).show();
        // Returning true marks the click as handled.
        return true;
    }

    private void pickColor(View view, String key, String nameKey, int color) {
        Context context = view.getContext();
        // For example, colorBg is written to "app" under its own key and to PrefsHelper's store
        // under bgColorNameKey.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt(key, color).apply();
        PrefsHelper.putInt2(context, nameKey, color);
        // The colour is sent as a signed int, so an opaque colour, with its top bit set, appears
        // as a negative number in the text.
        announce(view, key + "," + color);
    }

    private static void announce(View view, String text) {
        // The content description stays set to the announced text after the event has been sent.
        view.setContentDescription(text);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
    }
}
