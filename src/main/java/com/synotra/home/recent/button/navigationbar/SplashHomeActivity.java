/*
 * Splash screen that shows a grid of promoted apps read from the data_mbcp node through the
 * Firebase database classes. It routes the start button through a chain of ads before opening
 * PolicyActivity. A click first tries the application's stored interstitial. It falls back to
 * Unity Ads when none is stored or the interstitial reports a failure. It falls back again to an
 * in-house full-screen dialog for a random entry of ads when Unity has nothing ready or reports an
 * error. The static ads and extraAds lists are shared state, rebuilt by every database snapshot.
 */
package com.synotra.home.recent.button.navigationbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.activity.PolicyActivity;
import com.synotra.home.recent.button.navigationbar.adapter.AdsAdapter;
import com.synotra.home.recent.button.navigationbar.util.AdsModel;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.google.android.gms.ads.l;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.c_2;
import com.google.firebase.database.g_2;
import com.google.firebase.database.p;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SplashHomeActivity extends DebugActivity implements View.OnClickListener {

    private Handler handler;
    private Runnable resetRunnable;
    /**
     * Assigned in setupStartButton, so both point at the most recently created splash activity.
     */
    public static SplashHomeActivity instance = null;
    public static Activity currentActivity = null;
    /**
     * Static, so the lists outlive the activity; each snapshot clears and refills them.
     */
    public static List<AdsModel> ads = new ArrayList<>();
    public static List<AdsModel> extraAds = new ArrayList<>();
    List<Point> points = new ArrayList<Point>();
    List<String> pleft = new ArrayList<String>();
    List<String> pright = new ArrayList<String>();
    private ImageView startButton;

    private int requestCode = 23;

    /**
     * Kept as a field so the cancel handler can dismiss the dialog built in showFullScreenAd.
     */
    Dialog adDialog;
    /**
     * Shows a non-cancelable dialog for one randomly chosen entry of ads. It goes straight to
     * PolicyActivity when the list is empty or building the dialog throws.
     */
    private void showFullScreenAd() {
        try {
            if (ads.size() > 0) {
                // The index falls in 0..size-1; with three ads, nextInt(3) gives 0, 1 or 2. Every
                // click handler below captures the same rndInt, so it opens the entry being shown.
                int rndInt = new Random().nextInt((ads.size() - 1 - 0) + 1) + 0;
                adDialog = new Dialog(this,
                    android.R.style.Theme_Light);
                adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adDialog.setContentView(R.layout.activity_full_screen_ads);
                adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Back does not close the dialog; only the cancel button dismisses it and moves
                // on.
                adDialog.setCancelable(false);
                ImageView img = adDialog.findViewById(R.id.iv_ad_image);
                RelativeLayout imageFrame = adDialog.findViewById(R.id.fl_ad_image);
                ImageView cornerImg = adDialog.findViewById(R.id.iv_corner_ad);
                ProgressBar progressBar = adDialog.findViewById(R.id.progressBar);
                TextView adText = adDialog.findViewById(R.id.tv_app_name);
                LinearLayout layout = adDialog.findViewById(R.id.sfl_main);
                RelativeLayout imageContainer = adDialog.findViewById(R.id.rll_ad_image);
                Button cancel = adDialog.findViewById(R.id.btn_cancel);
                Button download = adDialog.findViewById(R.id.btn_download);
                RelativeLayout relative = adDialog.findViewById(R.id.relative);
                // The frame stays hidden, with the progress bar showing, until Picasso reports
                // success.
                imageFrame.setVisibility(View.INVISIBLE);
                adText.setText(ads.get(rndInt).name);
                imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener only removes itself on its first layout pass. From API 16
                        // on, the non-deprecated removal method is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            imageContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            imageContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
                Picasso.with(this)
                    .load(ads.get(rndInt).imgurl)
                    .into(img, new Callback() {
                        public void onSuccess() {

                            System.gc();
                            // On success the image and app name appear and the progress bar hides.
                            // On error nothing changes, so the frame stays hidden.
                            imageFrame.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            adText.setVisibility(View.VISIBLE);
                        }

                        public void onError() {

                        }
                    });
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the entry's playurl in a new task and leaves the dialog open; the
                        // download button does the same.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ads.get(rndInt).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

                final Animation animZoomOut;
                final Animation animZoomIn;
                final Animation animShake;
                animZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoomin);
                animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomout);
                animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                download.setAnimation(animShake);
                animShake.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Restarting on each end keeps the shake on the download button looping
                        // for as long as the dialog lives.
                        download.startAnimation(animShake);

                    }
                });

                animZoomIn.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Zoom-in and zoom-out each start the other when they end, so once either
                        // runs on cornerImg they keep alternating.
                        cornerImg.startAnimation(animZoomOut);
                    }
                });

                animZoomOut.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        cornerImg.startAnimation(animZoomIn);
                    }
                });
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent("android.intent.action.VIEW",Uri.parse(ads.get(rndInt).playurl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses before navigating, so the dialog does not stay attached to
                        // this activity while PolicyActivity opens.
                        adDialog.dismiss();
                        startActivity(new Intent(SplashHomeActivity.this, PolicyActivity.class));
                    }
                });
                adDialog.show();
            } else {
                startActivity(new Intent(this, PolicyActivity.class));
            }
        }
        catch (Exception e)
        {
            // An exception anywhere while building the dialog still moves the user on to
            // PolicyActivity.
            startActivity(new Intent(this, PolicyActivity.class));
        }
    }

    /**
     * Registers a listener on the data_mbcp node. One callback only logs the error. The other
     * rebuilds both lists and the grid from the snapshot.
     */
    private void loadAdsFromDatabase(){
        g_2.b().e("data_mbcp").b(new p() {

            @Override
            public void a(c_2 databaseError) {
                Log.e("MMM","Failed to read value.", databaseError.g());
            }

            @Override
            public void b(com.google.firebase.database.b_2 dataSnapshot) {

                // Both lists are cleared first, so a second snapshot does not append duplicates.
                extraAds.clear();
                ads.clear();
                for (com.google.firebase.database.b_2 snapshot : dataSnapshot.b()) {
                    // Each child is converted to an AdsModel and kept in extraAds in snapshot
                    // order.
                    AdsModel adsModel = snapshot.e(AdsModel.class);

                    extraAds.add(adsModel);
                }

                for(int i=0;i<extraAds.size();i++){
                    // The entry whose playurl equals the store listing built from this app's own
                    // package name is left out, so the app does not promote itself. For example,
                    // five children including that listing give four entries in ads.
                    if(!extraAds.get(i).playurl.equals("https://play.google.com/store/apps/details?id="+getPackageName())){
                        ads.add(extraAds.get(i));
                    }
                }

                // A new three-column adapter is set on each snapshot; after that the progress bar
                // is hidden and the ad container shown.
                RecyclerView homeAdsList = findViewById(R.id.list_ads_app);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(SplashHomeActivity.this, 3);
                homeAdsList.setLayoutManager(gridLayoutManager);
                AdsAdapter adsAdapter = new AdsAdapter(getApplicationContext(), ads);
                homeAdsList.setAdapter(adsAdapter);
                LinearLayout main = findViewById(R.id.loutad);
                ProgressBar progressBar = findViewById(R.id.progressBar);
                progressBar.setVisibility(View.GONE);
                main.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_home);

        // The database callback finds its own views, so it does not rely on bindViews having run.
        loadAdsFromDatabase();
        Log.e("SplashHomeActivity","onCreate");
        bindViews();
        // setupStartButton uses startButton, so it must come after bindViews.
        setupStartButton();
        logScreenSize();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes any pending resetRunnable and drops both references; the null check skips
            // this when no handler was set.
            if (handler != null) {
                handler.removeCallbacks(resetRunnable);
                resetRunnable = null;
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantedPermission, int[] grantedResult) {

    }

    private void bindViews() {
        startButton = findViewById(R.id.start);
    }

    /**
     * Stores the default display's size in pixels in PermissionHelper's static fields, where other
     * code can read it without a Display.
     */
    private void logScreenSize() {
        Display mdisp = getWindow().getWindowManager().getDefaultDisplay();
        Point mdispSize = new Point();
        mdisp.getSize(mdispSize);

        int maxX = mdispSize.x;
        int maxY = mdispSize.y;
        PermissionHelper.screenWidth = maxX;
        PermissionHelper.screenHeight = maxY;
        Log.e("ScreenWidth", "getDisplaySize: " + maxX);
        Log.e("ScreenHeight", "getDisplaySize: " + maxY);
    }

    private void setupStartButton() {
        // Besides wiring the button, this publishes the activity through the static instance and
        // currentActivity fields.
        instance = this;
        currentActivity = this;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(currentActivity, 3);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means no interstitial is stored, so the flow goes to Unity Ads.
                // On true, a callback object is attached to the interstitial that was just shown.
                if(!MainApplication.getInstance().showInterstitialAd(SplashHomeActivity.this)){
                    showUnityAd();
                }else {
                    MainApplication.getInstance().interstitialAd.b(new l() {
                        @Override
                        public void b() {
                            // The callback that logs dismissal clears the shared slot and request
                            // before starting a fresh load, so the next click cannot reuse this
                            // interstitial. It then opens PolicyActivity.
                            Log.d("MMM", "The ad was dismissed.");
                            MainApplication.getInstance().interstitialAd = null;
                            MainApplication.getInstance().adRequest = null;
                            MainApplication.getInstance().loadInterstitialAd();
                            startActivity(new Intent(SplashHomeActivity.this, PolicyActivity.class));
                        }

                        @Override
                        public void c(com.google.android.gms.ads.a_2 adError) {
                            // This callback falls back to Unity Ads, continuing the chain instead
                            // of leaving the user on the splash screen.
                            showUnityAd();
                        }

                        @Override
                        public void e() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Initializes Unity Ads again with the shared testMode flag and sets a listener. It then
     * requests the fullscreen placement and shows it only if it is already ready; otherwise the
     * in-house dialog appears at once.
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
                // Every finish state, whether completed, skipped or error, leads on to
                // PolicyActivity.
                startActivity(new Intent(SplashHomeActivity.this, PolicyActivity.class));

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                // A Unity error drops to the in-house dialog, the last step of the fallback chain.
                showFullScreenAd();
            }
        });
        UnityAds.load(getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        // isReady is checked straight after load without waiting, so it is true only if the
        // placement was already loaded.
        if (UnityAds.isReady(getApplicationContext().getResources().getString(R.string.unity_fullscreen))) {
            UnityAds.show(this, getApplicationContext().getResources().getString(R.string.unity_fullscreen));
        } else {
            showFullScreenAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading ads is gated on the same empty navigationItems check MainApplication uses
        // before fetchConfig.
        if(com.synotra.home.recent.button.navigationbar.util.ConfigLoader.navigationItems.size() == 0){
            Log.e("MMMMM","LOAD DATA");
            loadAdsFromDatabase();
        }
        // Starts an interstitial load whenever the slot is empty, such as after a failed load or a
        // dismissed ad.
        if(!MainApplication.getInstance().isAdLoaded()){
            MainApplication.getInstance().loadInterstitialAd();
        }
    }

    /**
     * Set by the first back press and cleared 2000 ms later; only a second press inside that
     * window finishes the activity.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending){
            super.onBackPressed();
        }
        else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // A Handler built with no looper uses the calling thread's, here the UI thread, so the
            // flag reset runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2 * 1000);
        }
    }
}
