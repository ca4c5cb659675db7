/*
 * Lists effects in a vertical RecyclerView backed by EffectAdapter, under an ad view, and uses the
 * same back-press ad flow as MainActivity. The static showBlast flag is shared by every instance
 * in the process: tapping the more-app button sets it false, and onResume then stops showing that
 * button again. onResume refetches ConfigLoader data when empty and reloads the interstitial if
 * needed. It restarts the app's launch intent when the accessibility service is off, and only when
 * the service is on does it set the button's visibility from DialogUtil.isAdsEnabled.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.EffectAdapter;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.f_2;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class NavBarEffectActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts true and is static, so a tap on the more-app button hides it across recreated
     * instances until the process ends.
     */
    public static Boolean showBlast = true;
    private RecyclerView effectList;
    private ImageView moreAppButton;
    private ImageView blastButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_bar_effect);
        LinearLayout adContainer = findViewById(R.id.adll);
        k mAdView = new i(NavBarEffectActivity.this);
        mAdView.setAdSize(g_2.i);
        mAdView.setAdUnitId(ConfigLoader.bannerId);
        f_2 adRequest = new f_2.a_2().c();
        mAdView.loadAd(adRequest);
        adContainer.addView(mAdView);
        // bindViews must run before the block below, which uses moreAppButton.
        bindViews();
        setupRecycler();
        // When ads are enabled, the button is hidden until onResume shows it, but its frame
        // animation is already set and started. Setting the drawable resource here makes
        // getBackground return an AnimationDrawable.
        if (DialogUtil.isAdsEnabled(this)) {
            moreAppButton.setVisibility(View.GONE);
            moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);     // switch filling image
            AnimationDrawable frameAnimation= (AnimationDrawable) moreAppButton.getBackground();
            frameAnimation.start();
        }
    }

    /**
     * Only the back and more-app buttons get click listeners. blastButton is just shown and
     * animated from onClick.
     */
    private void bindViews() {
        ImageView backButton;

        backButton = findViewById(R.id.iv_back);
        effectList = findViewById(R.id.effect_rcv_effectview);

        moreAppButton = findViewById(R.id.iv_moreapp);
        blastButton = findViewById(R.id.iv_blast);

        backButton.setOnClickListener(this);
        moreAppButton.setOnClickListener(this);
    }

    private void setupRecycler() {
        EffectAdapter adapter = new EffectAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        effectList.setLayoutManager(layoutManager);
        effectList.setAdapter(adapter);
    }

    /**
     * The same Unity flow as in MainActivity: finish on ad end or error, or finish at once if the
     * placement is not ready right after load.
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

    @Override
    public void onBackPressed() {
       // When showInterstitialAd returns false, the Unity ad is tried. Otherwise b() clears and
       // reloads the interstitial and finishes, and c() falls back to the Unity ad.
       if (!MainApplication.getInstance().showInterstitialAd(this)) {
            showUnityAd();
        } else {
            MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    MainApplication.getInstance().interstitialAd = null;
                    MainApplication.getInstance().adRequest = null;
                    MainApplication.getInstance().loadInterstitialAd();
                    finish();
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 adError) {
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

        // Unlike MainActivity, the back arrow here finishes directly without the ad flow.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v == moreAppButton) {
            showBlast = false;
            moreAppButton.setVisibility(View.GONE);
            blastButton.setVisibility(View.VISIBLE);
            // blastButton's background must already be an AnimationDrawable from the layout,
            // because no resource is set in code before this cast.
            AnimationDrawable frameAnimation = (AnimationDrawable) blastButton.getBackground();
            frameAnimation.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }

        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // When the service is off, the launch intent starts with FLAG_ACTIVITY_CLEAR_TOP and the
        // button's visibility is left as it was.
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            Intent launchIntent = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        } else {
            if (DialogUtil.isAdsEnabled(this)) {
                // With ads enabled, the button reappears only while showBlast is still true. With
                // ads disabled, it is always hidden.
                if (showBlast) {
                    moreAppButton.setVisibility(View.VISIBLE);
                }
            } else {
                moreAppButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
