/*
 * Lets the user choose one of six orderings of three button icons and saves the chosen index under
 * "isPosition" in the "app" preferences. onCreate adds a banner, sizes the icons from
 * PermissionHelper.screenWidth, opens the preferences and only then builds the rows, because
 * building them reads that preference. Tapping a row saves its index, sends an accessibility
 * announcement and recolours the rows in place. Pressing back tries the application's interstitial
 * and falls back to a Unity ad, and the activity finishes when either path ends. onResume fetches
 * config while its list is empty, starts an interstitial load and sends the user to the launcher
 * activity while the accessibility service is off.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.PreferenceHelper;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.f_2;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class ChangeIconPositionActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity hostActivity;
    private ImageView backButton;
    private LinearLayout iconContainer;
    /**
     * Stay 0 until onCreate sets them, so they must be set before initViews or every icon is laid
     * out at size 0.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;
    /**
     * Null until initPrefs runs; populateIconRows and the row listeners read it.
     */
    private SharedPreferences prefs;
    private ImageView removeAdsView;
    Animation shakeAnimation;

    private void initPrefs() {
        prefs = getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    private void initViews() {
        iconContainer = findViewById(R.id.llButtonView);
        backButton = findViewById(R.id.iv_back);
        removeAdsView = findViewById(R.id.iv_remove_Ads);

        // Only the back arrow gets this activity as its listener; onClick handles no other view.
        backButton.setOnClickListener(this);

        populateIconRows();
    }

    // Icons shown in the first, second and third slot for each of the six arrangements
    private int backIcons[] = { R.drawable.ic_black_a1, R.drawable.ic_black_a1, R.drawable.ic_black_a2, R.drawable.ic_black_a2, R.drawable.ic_black_a3, R.drawable.ic_black_a3 };
    /**
     * The three arrays are read in parallel and must keep the same length, since the loop bound
     * comes from backIcons alone. Together the six columns give every ordering of a1, a2 and a3
     * once, e.g. index 3 shows a2, a1, a3.
     */
    private int homeIcons[] = { R.drawable.ic_black_a2, R.drawable.ic_black_a3, R.drawable.ic_black_a3, R.drawable.ic_black_a1, R.drawable.ic_black_a2, R.drawable.ic_black_a1 };
    private int recentIcons[] = { R.drawable.ic_black_a3, R.drawable.ic_black_a2, R.drawable.ic_black_a1, R.drawable.ic_black_a3, R.drawable.ic_black_a1, R.drawable.ic_black_a2 };

    private void populateIconRows() {
        // Clearing first keeps child index equal to array index, which highlightSelected depends
        // on.
        iconContainer.removeAllViews();
        for (int i = 0; i < backIcons.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.icon_row, null);

            ImageView iconBack = view.findViewById(R.id.ivBack);
            ImageView iconHome = view.findViewById(R.id.ivHome);
            ImageView iconRecent = view.findViewById(R.id.ivRecent);
            LinearLayout llMain = view.findViewById(R.id.llMain);

            // Sizes are written straight into the existing params before the row is attached, so
            // the first layout pass already uses them.
            iconBack.getLayoutParams().width = iconWidth;
            iconBack.getLayoutParams().height = iconHeight;

            iconHome.getLayoutParams().width = iconWidth;
            iconHome.getLayoutParams().height = iconHeight;

            iconRecent.getLayoutParams().width = iconWidth;
            iconRecent.getLayoutParams().height = iconHeight;

            iconBack.setImageResource(backIcons[i]);
            iconHome.setImageResource(homeIcons[i]);
            iconRecent.setImageResource(recentIcons[i]);

            // With nothing saved the default 0 highlights the first row; a stored value outside
            // 0..5 highlights none.
            int isPosition = prefs.getInt("isPosition", 0);
            if (isPosition == i) {
                llMain.setBackgroundColor(getResources().getColor(R.color.color_background));
            }

            // A copy of the loop index that the listener can capture, so each row keeps its own
            // value.
            int rowIndex = i;
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("onIconClick", "onIconClick: ");
                    // apply() writes to disk in the background, but later reads through prefs see
                    // the new value at once.
                    prefs.edit().putInt("isPosition", rowIndex).apply();
                    // The announcement carries this text, so the third row sends "isPosition,2".
                    v.setContentDescription("isPosition," + rowIndex);
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

                    // Recolours the existing rows rather than rebuilding them.
                    highlightSelected(rowIndex);
                }
            });
            iconContainer.addView(view);
        }
    }

    /**
     * Unity is initialised, given a listener that finishes the activity when an ad finishes or
     * reports an error, and then asked to load. Readiness is checked right after the load call, so
     * unless an ad is already ready the activity finishes at once without showing one.
     */
    private void showUnityAd() {
        UnityAds.initialize(getApplicationContext(), getApplicationContext().getResources().getString(R.string.unity_app_id), MainApplication.testMode);

        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                finish();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                finish();
            }
        });

        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));

        } else {
            finish();
        }

    }

    /**
     * Walks the rows by child index, giving the chosen row color_background and all others white;
     * position 4 colours only the fifth row.
     */
    private void highlightSelected(int position) {
        LinearLayout llMain;
        for (int i = 0; i < iconContainer.getChildCount(); i++) {
            View view = iconContainer.getChildAt(i);
            llMain = view.findViewById(R.id.llMain);

            if (position == i) {
                llMain.setBackgroundColor(getResources().getColor(R.color.color_background));
            } else {
                llMain.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // super is never called, so leaving depends on the ad paths finishing the activity. A
        // false return from showInterstitialAd goes straight to the Unity path.
        if (!MainApplication.getInstance().showInterstitialAd(ChangeIconPositionActivity.this)) {
            showUnityAd();
        } else {
            MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    // Clears the ad state held on the application object and starts a new load
                    // before this activity finishes.
                    MainApplication.getInstance().interstitialAd = null;
                    MainApplication.getInstance().adRequest = null;
                    MainApplication.getInstance().loadInterstitialAd();
                    finish();
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 adError) {
                    // This callback falls back to the Unity path, which then finishes the activity
                    // itself.
                    showUnityAd();

                }

                @Override
                public void e() {
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // Unlike the system back press, the back arrow finishes without any ad.
        if (v == backButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_icon_position);

        LinearLayout adll = findViewById(R.id.adll);
        k mAdView = new i(this);
        mAdView.setAdSize(g_2.i);
        // The unit id is read from the static ConfigLoader.bannerId at this moment.
        mAdView.setAdUnitId(ConfigLoader.bannerId);
        f_2 adRequest = new f_2.a_2().c();
        mAdView.loadAd(adRequest);
        adll.addView(mAdView);

        hostActivity = this;
        // Each icon side is one sixth of PermissionHelper.screenWidth. For example, 720 gives 120.
        // Integer division rounds down, so a value below 6 gives size 0.
        int screenWidth = PermissionHelper.screenWidth;
        iconWidth = screenWidth / 6;
        iconHeight = screenWidth / 6;
        new PreferenceHelper(this);

        // Must precede initViews, since building the rows reads prefs.
        initPrefs();
        initViews();
        if (DialogUtil.isAdsEnabled(this)) {
            removeAdsView.setVisibility(View.GONE);
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
            shakeAnimation.setRepeatCount(0);
            removeAdsView.startAnimation(shakeAnimation);
        } else {
            removeAdsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on every resume until the config list has entries.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        // Starts a load so an interstitial may be ready by the time back is pressed.
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }

        // Go back to the launcher activity while the accessibility service is off
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            Intent launchIntent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // With CLEAR_TOP, an existing copy of the launcher activity in this task is brought
            // forward and the activities above it are removed.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }

        if (DialogUtil.isAdsEnabled(this)) {
            removeAdsView.setVisibility(View.GONE);
        } else {
            removeAdsView.setVisibility(View.GONE);
        }
    }

}
