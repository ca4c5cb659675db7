/*
 * Shows PhotoFragment inside a frame layout and controls how the screen is left. On create it
 * stores the display size in PermissionHelper's static width and height. Only when
 * restartIfPermissionMissing returns true does it bind views, read the "start" extra into the
 * static startWithMain and add the fragment. Each back-press exit clears PermissionHelper.pathList
 * and, while startWithMain is true, opens MainActivity before finishing; the exit follows the
 * app-wide interstitial or, failing that, a Unity Ads placement. onResume refetches empty config
 * and reloads the interstitial.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.f.PhotoFragment;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class GalleryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so it outlives the activity and is shared by every instance. It is re-read from the
     * "start" extra each time readIntentAndShowPhotos runs, and defaults to true when the extra is
     * absent.
     */
    public static Boolean startWithMain = true;
    /**
     * Assigned in bindViews, so it stays null until some instance has passed the permission check
     * in onCreate.
     */
    public static GalleryActivity instance;
    private Activity hostActivity;
    private ImageView closeButton, moreAppButton, blastView;
    private FrameLayout frameLayout;

    /**
     * Display.getSize gives the app's display area in pixels; the static values are overwritten on
     * each create.
     */
    private void updateScreenSize() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        PermissionHelper.width = point.x;
        PermissionHelper.height = point.y;
    }

    public static GalleryActivity getInstance() {
        return instance;
    }


    private void bindViews(){
        closeButton = findViewById(R.id.iv_close);
        frameLayout = findViewById(R.id.simpleFrameLayout);
        instance = this;
    }

    private void readIntentAndShowPhotos(){
        Intent intent = this.getIntent();
        if (intent != null) {
            startWithMain = intent.getBooleanExtra("start", true);
        }
        Log.e("PhotoFragment", "Gallery Activity: ");
        replaceFragment(PhotoFragment.newInstance());
    }

    /**
     * Called only when ads are enabled, so otherwise both views stay unbound. The button stays
     * GONE while its frame animation runs. A tap handled in onClick hides it and starts
     * blastView's animation, which needs blastView's background to be an AnimationDrawable for the
     * cast to succeed.
     */
    private void setupBlastButton(){
        moreAppButton = findViewById(R.id.iv_more_app);
        blastView = findViewById(R.id.iv_blast);

        moreAppButton.setVisibility(View.GONE);
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable anim = (AnimationDrawable) moreAppButton.getBackground();
        anim.start();
        moreAppButton.setOnClickListener(this);
    }

    private void noOp(){

    }

    /**
     * The ad is shown only if the placement is ready right after load. The finish callback, the
     * error callback and the not-ready branch all leave the same way: they clear pathList, open
     * MainActivity when startWithMain is true, and finish.
     */
    private void showAdThenLeave(){
        UnityAds.initialize(getApplicationContext(), getApplicationContext().getResources().getString(R.string.unity_app_id), MainApplication.testMode);
        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {

            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    if (startWithMain) {
                        Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
                        PermissionHelper.pathList.clear();
                        startActivity(intent);
                        finish();
                    } else {
                        PermissionHelper.pathList.clear();
                        finish();
                    }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    if (startWithMain) {
                        Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
                        PermissionHelper.pathList.clear();
                        startActivity(intent);
                        finish();
                    } else {
                        PermissionHelper.pathList.clear();
                        finish();
                    }
            }
        };
        UnityAds.setListener(listener);
        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(GalleryActivity.this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        } else {
            if (startWithMain) {
                Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
                PermissionHelper.pathList.clear();
                startActivity(intent);
                finish();
            } else {
                PermissionHelper.pathList.clear();
                finish();
            }
        }
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.simpleFrameLayout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * Back never calls super. A false showInterstitialAd result goes to showAdThenLeave; a true
     * one attaches a callback object to the shared interstitialAd, and its c override also falls
     * back to showAdThenLeave.
     */
    @Override
    public void onBackPressed() {
        if (!MainApplication.getInstance().showInterstitialAd(this)) {
            showAdThenLeave();
        } else {
            MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    MainApplication.getInstance().interstitialAd = null;
                    MainApplication.getInstance().adRequest = null;
                    MainApplication.getInstance().loadInterstitialAd();
                        if (startWithMain) {
                            Intent intent = new Intent(GalleryActivity.this, MainActivity.class);
                            PermissionHelper.pathList.clear();
                            startActivity(intent);
                            finish();
                        } else {
                            PermissionHelper.pathList.clear();
                            finish();
                        }
                }

                @Override
                public void c(com.google.android.gms.ads.a_2 adError) {
                    showAdThenLeave();
                }

                @Override
                public void e() {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more_app:
                moreAppButton.setVisibility(View.GONE);
                blastView.setVisibility(View.VISIBLE);
                AnimationDrawable blastAnimation = (AnimationDrawable) blastView.getBackground();
                blastAnimation.start();
                break;
        }
    }

    /**
     * Unlike the back paths, this shows no ad and leaves pathList as it is. CLEAR_TOP brings an
     * existing MainActivity in this task to the front and removes the activities above it.
     */
    public void onCloseFace(View v) {
        if (startWithMain) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);
        hostActivity = this;
        FirebaseAnalytics.getInstance(this);
        updateScreenSize();
        // Views, intent handling and the fragment are set up only when this returns true;
        // otherwise the frame stays empty and instance stays unset.
        if (PermissionHelper.restartIfPermissionMissing(this)) {
            noOp();
            bindViews();
            readIntentAndShowPhotos();
            if (DialogUtil.isAdsEnabled(hostActivity)) {
                setupBlastButton();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls only ask the runtime for a collection, which it may ignore.
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config is fetched only while navigationItems is empty, and an interstitial is loaded
        // only when none is loaded.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
    }
}
