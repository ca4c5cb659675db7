/*
 * Application object that installs multidex, starts config loading and both ad SDKs at launch, and
 * holds the one interstitial slot that the activities read. onCreate sets the static instance
 * before anything can call getInstance. It fetches config only when navigationItems is empty, then
 * starts the first interstitial load. loadInterstitialAd, isAdLoaded and showInterstitialAd all
 * work on the public interstitialAd field. The load callbacks set or clear that field later, and
 * callers also reset it to null.
 */
package com.synotra.home.recent.button.navigationbar;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import androidx.multidex.MultiDex;

import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.Environment2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class MainApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static MainApplication instance;
    public static boolean testMode = false;
    public com.google.android.gms.ads.a0.a_2 interstitialAd;
    public f_2 adRequest;

    public static MainApplication getInstance(){
        return instance;
    }


    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are in place before onCreate loads
        // any class from them.
        MultiDex.install(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        Environment2 env = Environment2.PRODUCTION;
        // An empty builder yields a VM policy that detects nothing, replacing any policy set
        // earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance = this;

        // A process that already holds navigation items skips the fetch.
        if(com.synotra.home.recent.button.navigationbar.util.ConfigLoader.navigationItems.size() == 0){
            Log.e("MMMMM","LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        UnityAds.initialize(getApplicationContext(), getResources().getString(R.string.unity_app_id), testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Log.e("UNITYADERROR","Done");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Log.e("UNITYADERROR",s);
            }
        });
        // Initialize the Mobile Ads SDK.
        o.a(this, new com.google.android.gms.ads.z.c_2() {
            @Override
            public void a(com.google.android.gms.ads.z.b_2 initializationStatus) {}
        });

        // The result arrives later through a callback, so an activity asking right away may still
        // find interstitialAd null.
        loadInterstitialAd();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
    public void loadInterstitialAd(){
        try {
            Log.e("MMM", "LoadAds: " + ConfigLoader.interstitialId);
            // A fresh request is built on each call and also kept in adRequest.
            f_2 adRequest = new f_2.a_2().c();
            this.adRequest = adRequest;
            com.google.android.gms.ads.a0.a_2.a(this, ConfigLoader.interstitialId, adRequest, new com.google.android.gms.ads.a0.b_2() {
                // Clearing the slot here makes isAdLoaded false, so the splash screen's onResume
                // starts another load.
                public void a(m loadAdError) {
                    Log.i("MMM", loadAdError.c());
                    interstitialAd = null;
                }

                // Storing the delivered object here is what lets showInterstitialAd return true.
                public void b(com.google.android.gms.ads.a0.a_2 interstitialAdd) {
                    interstitialAd = interstitialAdd;
                    Log.i("MMM", "onAdLoaded");
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public boolean isAdLoaded(){
        try {
            return interstitialAd != null;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Returns false without showing anything when the slot is empty, and callers use that to fall
     * back. A true result leaves the field set, so callers clear it themselves.
     */
    public boolean showInterstitialAd(Activity context){
        if (interstitialAd != null) {
            interstitialAd.d(context);
            return true;
        } else {
            Log.d("MMM", "The interstitial ad wasn't ready yet.");
            return false;
        }
    }
}
