/*
 * Lets the user choose one of 22 sets of back, home and recent navigation-bar icons, and saves the
 * chosen index under "isIcon" in the "app" preferences. onCreate sizes the icons from
 * PermissionHelper.screenWidth, builds one row per set from three parallel drawable arrays, and
 * adds an ad view and an optional remove-ads button. Tapping a row stores its index, sends an
 * accessibility announcement and re-highlights the rows. Back tries the application's interstitial
 * first and falls back to a Unity ad, and the activity finishes once those ad paths complete.
 * onResume reloads config and ads, and reopens the app's launcher activity while the accessibility
 * service is off.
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

/**
 * Only the back arrow is registered with this listener; each row gets its own anonymous listener.
 */
public class IconActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Holds one inflated row per icon set in array order, so child i is always set i;
     * highlightSelectedRow depends on that.
     */
    private LinearLayout buttonView;
    /**
     * "isIcon" defaults to 0, so on first run the first row is shown as selected.
     */
    private SharedPreferences prefs;
    private ImageView backButton;
    private ImageView removeAdsButton;
    private Activity activity;
    /**
     * Both sizes are set in onCreate before initViews runs, because populateIconRows reads them; a
     * 1080 px wide screen gives 1080 / 6 = 180 px square icons.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;

    /**
     * Loaded only when DialogUtil.isAdsEnabled returns true.
     */
    Animation shakeAnimation;

    private void initPreferences() {
        this.prefs = getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    private void initViews() {
        buttonView = findViewById(R.id.llButtonView);
        backButton = findViewById(R.id.iv_back);
        removeAdsButton = findViewById(R.id.iv_remove_Ads);
        backButton.setOnClickListener(this);
        populateIconRows();
    }

    private void populateIconRows() {
        // Clearing first keeps a repeated call from stacking a second set of rows.
        buttonView.removeAllViews();
        // The loop length comes from blackIcons, but homeIcons and recentIcons are read at the
        // same index, so all three arrays must keep the same length and order (22 entries each).
        for (int i = 0; i < blackIcons.length; i++) {
            // With a null parent the row's own root layout attributes are dropped, but its child
            // views keep their params, which the next lines resize.
            View iconRowView = LayoutInflater.from(this).inflate(R.layout.icon_row, null);
            ImageView backIcon = iconRowView.findViewById(R.id.ivBack);
            ImageView homeIcon = iconRowView.findViewById(R.id.ivHome);
            ImageView recentIcon = iconRowView.findViewById(R.id.ivRecent);
            LinearLayout rowLayout = iconRowView.findViewById(R.id.llMain);
            backIcon.getLayoutParams().width = iconWidth;
            backIcon.getLayoutParams().height = iconHeight;
            homeIcon.getLayoutParams().width = iconWidth;
            homeIcon.getLayoutParams().height = iconHeight;
            recentIcon.getLayoutParams().width = iconWidth;
            recentIcon.getLayoutParams().height = iconHeight;
            backIcon.setImageResource(blackIcons[i]);
            homeIcon.setImageResource(homeIcons[i]);
            recentIcon.setImageResource(recentIcons[i]);

            // A per-iteration copy that the click listener below captures.
            int rowIndex = i;
            // Gives the stored selection its highlight when the rows are built; later changes go
            // through highlightSelectedRow.
            if (this.prefs.getInt("isIcon", 0) == rowIndex) {
                rowLayout.setBackgroundColor(getResources().getColor(R.color.color_background));
            }

            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // apply() writes in the background, so the handler returns without waiting for
                    // the disk write.
                    prefs.edit().putInt("isIcon", rowIndex).apply();
                    // For row 3 the description becomes "isIcon,3", and the announcement event
                    // sent next carries that text to accessibility services.
                    v.setContentDescription("isIcon," + rowIndex);
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    highlightSelectedRow(rowIndex);
                }
            });

            buttonView.addView(iconRowView);
        }
    }

    /**
     * Initializes Unity Ads, sets a listener, loads the fullscreen placement and shows it if it is
     * ready. Otherwise the activity finishes at once. A finished or failed ad also ends in
     * finish().
     */
    private void showUnityAd() {
        UnityAds.initialize(getApplicationContext(), getApplicationContext().getResources().getString(R.string.unity_app_id), MainApplication.testMode);
        // The listener is set before show so that the finish and error callbacks reach this
        // activity.
        UnityAds.setListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                finish();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                finish();
            }
        });

        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));

        // Readiness is checked right after load; if the placement is not ready yet, the user
        // simply leaves without seeing an ad.
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(IconActivity.this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        } else {
            finish();
        }
    }

    /**
     * Paints the chosen row with color_background and every other row white. It relies on child
     * index matching set index.
     */
    private void highlightSelectedRow(int selectedIndex) {
        for (int i = 0; i < buttonView.getChildCount(); i++) {
            View row = buttonView.getChildAt(i);
            LinearLayout rowLayout = row.findViewById(R.id.llMain);

            if (selectedIndex == i) {
                rowLayout.setBackgroundColor(getResources().getColor(R.color.color_background));
            } else {
                rowLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When showInterstitialAd returns false, the Unity ad path takes over. super.onBackPressed
        // is never called; the activity closes only through finish() in the ad callbacks.
        boolean isAdShown = MainApplication.getInstance().showInterstitialAd(this);
        if (!isAdShown) {
            showUnityAd();
            return;
        }
        // The callback goes on the interstitial held by MainApplication. c leads to the Unity ad.
        // b clears the shared ad and request, starts a new load and finishes the activity.
        MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
            @Override
            public void e() {
            }

            @Override
            public void c(com.google.android.gms.ads.a_2 errorCode) {
                showUnityAd();
            }

            @Override
            public void b() {
                Log.d("MMM", "The ad was dismissed.");
                // Both shared fields are nulled before loadInterstitialAd so that the next screen
                // gets a newly loaded ad.
                MainApplication.getInstance().interstitialAd = null;
                MainApplication.getInstance().adRequest = null;
                MainApplication.getInstance().loadInterstitialAd();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // removeAdsButton has no click listener in this class, so only the back arrow reaches this
        // method.
        if (v == backButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon);
        activity = this;

        // A static value that ListOfApplication.onCreate also writes; this screen uses whatever
        // value was last stored there.
        int screenWidth = PermissionHelper.screenWidth;
        iconWidth = screenWidth / 6;
        iconHeight = screenWidth / 6;

        new PreferenceHelper(this);
        initPreferences();
        initViews();

        // An ad view is built in code with ConfigLoader.bannerId as its unit id, loaded, then
        // added to the adll container.
        LinearLayout adContainer = findViewById(R.id.adll);
        k adView = new i(this);
        adView.setAdSize(g_2.i);
        adView.setAdUnitId(ConfigLoader.bannerId);
        f_2 adRequest = new f_2.a_2().c();
        adView.loadAd(adRequest);
        adContainer.addView(adView);

        // setRepeatCount(0) plays the shake only once when the button appears.
        if (DialogUtil.isAdsEnabled(this)) {
            removeAdsButton.setVisibility(View.VISIBLE);
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
            shakeAnimation.setRepeatCount(0);
            removeAdsButton.startAnimation(shakeAnimation);
        } else {
            removeAdsButton.setVisibility(View.GONE);
        }

        Log.e("IconActivity", "onCreate: " + blackIcons.length);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty navigation list means the config has not been loaded yet, so it is fetched
        // again on each resume until it has items.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        // Preloading here means onBackPressed usually finds an interstitial ready to show.
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }

        // While the accessibility service is off, the app's launch activity is started with
        // CLEAR_TOP. Once it is on, the remove-ads button is hidden, which overrides the
        // visibility set in onCreate because onResume runs after it.
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            Intent intent = this.getBaseContext().getPackageManager().getLaunchIntentForPackage(this.getBaseContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            removeAdsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Back icons, one per set. Entry i here, in homeIcons and in recentIcons together form set i,
     * whose index is what "isIcon" stores.
     */
    private int[] blackIcons = {
            R.drawable.ic_black_a1,
            R.drawable.ic_black_a4,
            R.drawable.ic_black_a7,
            R.drawable.ic_black_a10,
            R.drawable.ic_black_a13,
            R.drawable.ic_black_a16,
            R.drawable.ic_black_a19,
            R.drawable.ic_black_a22,
            R.drawable.ic_black_a25,
            R.drawable.ic_black_a28,
            R.drawable.ic_black_a31,
            R.drawable.ic_black_a34,
            R.drawable.ic_black_a37,
            R.drawable.ic_black_a40,
            R.drawable.ic_black_a43,
            R.drawable.ic_back_a19,
            R.drawable.ic_back_star,
            R.drawable.ic_back_eyes,
            R.drawable.ic_back_line,
            R.drawable.ic_back_corner,
            R.drawable.ic_back_boun,
            R.drawable.ic_back_double

    };

    private int[] homeIcons = {
            R.drawable.ic_black_a2,
            R.drawable.ic_black_a5,
            R.drawable.ic_black_a8,
            R.drawable.ic_black_a11,
            R.drawable.ic_black_a14,
            R.drawable.ic_black_a17,
            R.drawable.ic_black_a20,
            R.drawable.ic_black_a23,
            R.drawable.ic_black_a26,
            R.drawable.ic_black_a29,
            R.drawable.ic_black_a32,
            R.drawable.ic_black_a35,
            R.drawable.ic_black_a38,
            R.drawable.ic_black_a41,
            R.drawable.ic_black_a44,
            R.drawable.ic_home_a19,
            R.drawable.ic_home_star,
            R.drawable.ic_home_eyes,
            R.drawable.ic_home_line,
            R.drawable.ic_home_corner,
            R.drawable.ic_home_boun,
            R.drawable.ic_home_double
    };

    private int[] recentIcons = {
            R.drawable.ic_black_a3,
            R.drawable.ic_black_a6,
            R.drawable.ic_black_a9,
            R.drawable.ic_black_a12,
            R.drawable.ic_black_a15,
            R.drawable.ic_black_a18,
            R.drawable.ic_black_a21,
            R.drawable.ic_black_a24,
            R.drawable.ic_black_a27,
            R.drawable.ic_black_a30,
            R.drawable.ic_black_a33,
            R.drawable.ic_black_a36,
            R.drawable.ic_black_a39,
            R.drawable.ic_black_a42,
            R.drawable.ic_black_a45,
            R.drawable.ic_recent_a19,
            R.drawable.ic_recent_star,
            R.drawable.ic_recent_eyes,
            R.drawable.ic_recent_line,
            R.drawable.ic_recent_corner,
            R.drawable.ic_recent_boun,
            R.drawable.ic_recent_double
    };
}
