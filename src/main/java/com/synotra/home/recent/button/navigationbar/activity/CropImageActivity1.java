/*
 * Hosts SettingsFragment in R.id.container and hands back a bitmap that the public method
 * returnCroppedImage receives. returnCroppedImage stores the bitmap in the static
 * PermissionHelper.cachedBitmap, closes AlbumImagesActivity if it is open, and finishes with
 * RESULT_OK. The back press and onResume follow the same ad and config flow as the other
 * activities. The permission callback asks again for storage and camera when Android allows a
 * rationale; when a permission counts as permanently denied, it shows a dialog that leads to the
 * app's settings screen.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.f.SettingsFragment;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class CropImageActivity1 extends AppCompatActivity {
    private Activity hostActivity;

    /**
     * The extra is read with a default of true when it is absent.
     */
    private void readExtras() {
        Intent data = getIntent();
        if (data != null) {
            data.getBooleanExtra("is_from_start", true);
        }
    }

    /**
     * Unity is initialised with a listener that finishes on an ad's finish or error. Readiness is
     * checked right after load, so an ad that is not yet ready means the activity finishes
     * immediately.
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
     * The bitmap travels through a static field rather than the result intent, so the receiver
     * must read PermissionHelper.cachedBitmap.
     */
    public void returnCroppedImage(Bitmap bitmap) {
        Log.e("Bitmap", "Crop Image: " + bitmap);
        if (AlbumImagesActivity.instance != null) {
            AlbumImagesActivity.instance.finish();
        }
        PermissionHelper.cachedBitmap = null;
        PermissionHelper.cachedBitmap = bitmap;

        Intent mainIntent = new Intent(CropImageActivity1.this, MainActivity.class);
        // The result is set before finish so that it reaches the caller; the intent carries no
        // extras.
        setResult(RESULT_OK, mainIntent);
        finish();
        // Called after finish to pick the exit animation for this closing.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onBackPressed() {
        // The ad handling matches ChangeIconPositionActivity: a false return goes to Unity,
        // otherwise callbacks are registered on the interstitial.
        if (!MainApplication.getInstance().showInterstitialAd(CropImageActivity1.this)) {
            showUnityAd();
        } else {
            MainApplication.getInstance().interstitialAd.b(new com.google.android.gms.ads.l() {
                @Override
                public void b() {
                    Log.d("MMM", "The ad was dismissed.");
                    // Clears the shared ad state, starts a new load, then finishes.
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_latest);
        hostActivity = this;
        FirebaseAnalytics.getInstance(this);

        // Preferences, the fragment and the extras are set up only when this returns true;
        // otherwise only the layout is shown.
        if (PermissionHelper.restartIfPermissionMissing(this)) {
            PermissionHelper.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.container, SettingsFragment.newInstance());
                ft.commit();
            }
            Log.e("oncreate", "oncreate");
            readExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls only ask the runtime to collect garbage; neither forces it.
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty arrays when the request was interrupted, so there is nothing to
        // act on.
        if (permissions.length == 0) {
            return;
        }
        boolean allPermissionsGranted = true;
        // An empty grantResults leaves the flag true, so the denial handling below is skipped.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (!allPermissionsGranted) {
            boolean somePermissionsForeverDenied = false;
            for (String permission : permissions) {
                // Each permission that still allows a rationale triggers a fresh request for all
                // three with code 1, so two such permissions send two requests.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                } else {
                    // Rationale false while still not granted is treated as permanently denied and
                    // flagged for the dialog.
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        //allowed
                    } else {
                        Log.e("set to never ask again", permission);
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
                alertDialogBuilder.setTitle("Permissions Required");
                // The message names storage only when a storage permission is missing and camera is
                // granted, and camera only when both storage permissions are granted. Any other
                // case uses the combined text.
                boolean storageGranted = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
                if (!storageGranted && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    alertDialogBuilder.setMessage("Please allow permission for storage");
                } else if (storageGranted) {
                    alertDialogBuilder.setMessage("Please allow permission for camera");
                } else {
                    alertDialogBuilder.setMessage("Please allow permission for storage & camera");
                }
                // The button labelled Cancel only closes the dialog; the one labelled Ok opens the
                // app's details screen.
                alertDialogBuilder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialogBuilder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The action string is the platform's application details settings action,
                        // pointed at this app by a package URI.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", getPackageName(), null));
                        // NEW_TASK opens the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                // With cancelling off, the dialog closes only through one of its two buttons.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.create().show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches config on every resume while its list is still empty.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        // Starts an interstitial load so one may be ready by the time back is pressed.
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
