/*
 * Provides a reset-to-defaults action in the settings list. Binding attaches a click handler to
 * ll_reset that asks for confirmation in an AlertDialog. On Reset, the handler writes fixed
 * defaults to the "app" file and clears the AppSharedPref and Emoji files, plus myeffect when
 * effects were on. It then resets several PrefsHelper values and replaces the main activity with a
 * fresh one. The handler needs prefs, which only the two-argument constructor sets, and it needs a
 * live MainActivity.instance.
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

public class ResetToDefault_Preference extends Preference {
    Context context;
    /**
     * Opened on the "app" file by initPrefs and left null by the constructors that skip that call.
     */
    SharedPreferences prefs;

    public ResetToDefault_Preference(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public ResetToDefault_Preference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    public ResetToDefault_Preference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // This is the only constructor that opens prefs, which the reset handler writes through.
        initPrefs(attributeSet);
    }

    public ResetToDefault_Preference(Context context) {
        super(context);
    }

    private void initPrefs(AttributeSet attributeSet) {
        this.prefs = getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.findViewById(R.id.ll_reset).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                Log.e("TAG", "click");
                // The clicked view is put in PermissionHelper's static rootView field before the
                // dialog opens.
                PermissionHelper.rootView = view;
                // The dialog is built on the preference's own context. Cancel has no listener, so
                // choosing it changes no setting.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure you want to reset all setting parameters to default? This will revert color and etc. to default.");
                builder.setPositiveButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Each changed setting is also announced through the view's content description
                        view.setContentDescription("colorBg," + Color.argb(85, 0, 0, 0));
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        // Color.argb(85, 0, 0, 0) is black at alpha 85 out of 255. The same int is
                        // announced just above and stored here.
                        prefs.edit().putInt("colorBg", Color.argb(85, 0, 0, 0)).apply();
                        // Color.WHITE as an int is 0xFFFFFFFF, which prints as -1, so this text
                        // matches the value stored under colorBtn two lines down.
                        view.setContentDescription("colorBtn,-1");
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        prefs.edit().putInt("colorBtn", Color.WHITE).apply();
                        view.setContentDescription("isTop,false");
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        prefs.edit().putBoolean("isTop", false).apply();
                        view.setContentDescription("isIcon,0");
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        prefs.edit().putInt("isIcon", 0).apply();
                        // isAutoHide and isVibrate go back to false without any announcement, and
                        // Progress is reset to 0 through PrefsHelper.putInt2.
                        prefs.edit().putBoolean("isAutoHide", false).apply();
                        prefs.edit().putBoolean("isVibrate", false).apply();
                        PrefsHelper.putInt2(context, "Progress", 0);
                        // String concatenation yields "sbHeight,32". The height is only announced
                        // here; this handler writes no sbHeight key.
                        view.setContentDescription("sbHeight,"+32);
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        prefs.edit().putBoolean("isReset", true).apply();
                        prefs.edit().putInt("isPosition", 0).apply();
                        // These files are cleared whole, not key by key.
                        context.getSharedPreferences("AppSharedPref", Context.MODE_MULTI_PROCESS).edit().clear().apply();
                        view.setContentDescription("WallPaper");
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        context.getSharedPreferences("Emoji", Context.MODE_MULTI_PROCESS).edit().clear().apply();
                        // isEffect has to be read before the line further down sets it to false.
                        // Otherwise the myeffect file would never be cleared. The "WallPaper"
                        // announcement above already turns the service's effect mode off.
                        if (prefs.getBoolean("isEffect", false)) {
                            context.getSharedPreferences("myeffect", Context.MODE_MULTI_PROCESS).edit().clear().apply();
                        }
                        // The service reads these modes from "app"; commit writes them synchronously
                        // before the activity restarts.
                        prefs.edit().putBoolean("isWall", false).putBoolean("isEffect", false).putBoolean("isSave", false).commit();
                        // The restart intent carries isReset=true and just_enable=false for the
                        // new MainActivity.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("isReset", true);
                        intent.putExtra("just_enable", false);
                        // Both color defaults are resolved from MainActivity.instance's resources,
                        // so that activity must still exist here. The color-position and
                        // top-bottom keys below are then set back to 0.
                        PrefsHelper.putInt2(MainActivity.instance, PrefsHelper.bgColorNameKey, MainActivity.instance.getResources().getColor(R.color.color_background));
                        PrefsHelper.putInt2(MainActivity.instance, PrefsHelper.buttonColorNameKey, MainActivity.instance.getResources().getColor(R.color.white));
                        PrefsHelper.putInt2(context, PrefsHelper.bgColorPositionKey,0);
                        PrefsHelper.putInt2(context, PrefsHelper.buttonColorPositionKey,0);
                        PrefsHelper.putInt2(context, PrefsHelper.topBottomKey,0);
                        // The current main activity is finished first, and the new one is then
                        // started from it with the intent built above.
                        MainActivity.instance.finish();
                        MainActivity.instance.startActivity(intent);
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.show();
            }
        });
    }
}
