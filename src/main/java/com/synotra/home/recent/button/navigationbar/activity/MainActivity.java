/*
 * Runs the main settings screen. onCreate adds an ad view to adContainer, starts a
 * BillingProcessor with this activity as its handler, loads PreferencesFragment and wires
 * serviceToggle. Switch changes and reset values are saved to the "app" preferences and passed on
 * as "key,value" content descriptions sent with accessibility announcement events. The static
 * instance points at the live activity from onCreate to onDestroy and is used by the auto-start
 * toast, onResume and permission checks. On resume the screen may prompt a purchase, refetch
 * ConfigLoader data, reload the interstitial, or restart the app's launch intent when the
 * accessibility service is off. Back press tries the application's interstitial, then a Unity
 * full-screen ad, and finishes in the paths shown.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.fragment.PreferencesFragment;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.e.ImagePickerIntents;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.f_2;
import com.github.angads25.toggle.LabeledSwitch;
import com.hsalf.smilerating.SmileRating;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, BillingProcessor.IBillingHandler {

    public static String[] storeUrls = {
            "https://play.google.com/store/apps/developer?id=Sample+Developer"
    };

    /**
     * Set in onCreate and cleared in onDestroy only when it still points at this object, so an
     * older activity being destroyed cannot wipe the reference held for a newer one.
     */
    public static MainActivity instance;
    /**
     * The "MyPREFERENCES" file holds the "INAPP" flag: onProductPurchased writes "Yes" and
     * onResume reads it to decide whether to prompt the purchase.
     */
    SharedPreferences preferences;
    BillingProcessor billingProcessor;
    /**
     * Both keys start empty and are filled from string resources in onCreate; adsProductKey is the
     * product id that promptPurchase passes to purchase.
     */
    String adsProductKey = "";
    String licenseKey = "";
    private LabeledSwitch serviceToggle;
    /**
     * The "app" file holds "switchOn" (the toggle state, default true) and "isReset" (whether
     * defaults still need to be sent).
     */
    private SharedPreferences appPrefs;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        preferences = MainActivity.this.getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        LinearLayout adContainer = findViewById(R.id.adll);
        // The view is created, sized, given ConfigLoader.bannerId as its unit id and loaded before
        // it is added to adContainer.
        k mAdView = new i(this);
        mAdView.setAdSize(g_2.i);
        mAdView.setAdUnitId(ConfigLoader.bannerId);
        f_2 adRequest = new f_2.a_2().c();
        mAdView.loadAd(adRequest);
        adContainer.addView(mAdView);
        billingProcessor = new BillingProcessor(this, licenseKey, this);
        billingProcessor.initialize();

        adsProductKey = getString(R.string.ads_product_key);
        licenseKey = getString(R.string.licenseKey);

        // appPrefs must be assigned before setupSwitch, which reads "switchOn" and "isReset" from
        // it right away.
        appPrefs = getSharedPreferences("app", MODE_PRIVATE);
        backButton = findViewById(R.id.iv_back);

        setupSwitch();

        backButton.setOnClickListener(this);
        // checkAutoStart shows its toast through the static instance, so it must run after
        // instance is set above.
        checkAutoStart();

        // Stores the screen size in PermissionHelper's static fields for use elsewhere. For
        // example, a 1080x2340 screen gives screenWidth 1080 and screenHeight 2340.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        PermissionHelper.screenWidth = size.x;
        PermissionHelper.screenHeight = size.y;
        // The flag is cleared before the counter check, so each time it is set the rating check
        // runs on one launch only.
        boolean isRating = PrefsHelper.getBoolean2(this, "counter_boolean");
        if (isRating) {
            PrefsHelper.putBoolean2(MainActivity.this, "counter_boolean", false);
            checkRatingDialog();
        }
    }

    /**
     * The settings screen is picked by comparing Build.MANUFACTURER without regard to case.
     * queryIntentActivities confirms that a matching activity exists before startActivity, so a
     * device without that vendor screen opens nothing. Any exception is only logged.
     */
    private void openAutoStartSettings() {
        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));

            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));

            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));

            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));

            }

            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                Log.e("OpenStart", "Open Auto Start Apps ");
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }
    }

    private void checkAutoStart() {
        // Only the presence of the "AllowAutoStart" key matters, not its value. It is written with
        // commit before the settings screen opens, so the toast and redirect happen once per
        // stored preferences.
        boolean hasAllowAutoStart = PrefsHelper.hasKey(this, "AllowAutoStart");
        if (!hasAllowAutoStart) {
            Toast.makeText(instance, "It will needed to better performance and run app perfectly!", Toast.LENGTH_SHORT).show();
            PrefsHelper.putBooleanCommit(this, "AllowAutoStart", true);//update Preferences status
            openAutoStartSettings();
        }
    }

    private void checkRatingDialog() {
        Log.e("checkCounter", "checkForDisplayRatingDialog: " + PrefsHelper.getInt2(this, "rating_counter"));
        // The dialog appears once the counter reaches 4. For example, a counter of 3 shows
        // nothing, and 4 or 7 shows it. Every smiley choice resets the counter to 0.
        if (PrefsHelper.getInt2(this, "rating_counter") >= 4) {
            showRatingDialog();
        }
    }

    private void promptPurchase() {
        // billingProcessor is assigned in onCreate, so the alert appears only if it is still null.
        if (billingProcessor != null) {
            billingProcessor.purchase(this, adsProductKey, "");
        } else {
            showAlertDialog(this, getString(R.string.app_name), getString(R.string.something_wrong));
        }
    }

    // Sends the default settings to the accessibility service through content descriptions
    static class ResetSettingsRunnable implements Runnable {
        /**
         * Being nested, the runnable reads the activity's private serviceToggle and appPrefs
         * directly.
         */
        final MainActivity activity;
        ResetSettingsRunnable(MainActivity activity) {
            this.activity = activity;

        }

        @Override
        public void run() {
            // Each pair overwrites the switch's content description and then sends an
            // announcement, so one "key,value" string goes out per event. The order matters,
            // because the description must be set before its event is sent.
            Log.e("Runnanaann", "run: Runnable");
            this.activity.serviceToggle.setContentDescription("isAutoHide" + "," + false);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            this.activity.serviceToggle.setContentDescription("isVibrate" + "," + false);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            // Color.WHITE is the int -1, so the text is "colorBg"-style "colorBtn,-1".
            this.activity.serviceToggle.setContentDescription("colorBtn" + "," + Color.WHITE);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            // argb(85,0,0,0) is 0x55000000, which is 85 × 16777216 = 1426063360, giving
            // "colorBg,1426063360".
            this.activity.serviceToggle.setContentDescription("colorBg" + "," + Color.argb(85, 0, 0, 0));
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            this.activity.serviceToggle.setContentDescription("sbHeight" + "," + 32);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            this.activity.serviceToggle.setContentDescription("isTop" + "," + false);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            this.activity.serviceToggle.setContentDescription("isIcon" + "," + 0);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);

            this.activity.serviceToggle.setContentDescription("isPosition" + "," + 0);
            this.activity.serviceToggle.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            // Clearing "isReset" after the values are sent means a later launch carrying the extra
            // will not resend them.
            this.activity.appPrefs.edit().putBoolean("isReset", false).apply();
        }
    }

    private void openPlayStore() {

        try {
            // The market: scheme is tried first. If no activity handles it,
            // ActivityNotFoundException leads to the https store page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    private void resetRatingCounter() {
        PrefsHelper.putInt2(this, "rating_counter", 0);
    }

    private void setupSwitch() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is placed into flPreference with replace. commit runs asynchronously, so
        // the fragment's views are not ready when this method returns.
        transaction.replace(R.id.flPreference, new PreferencesFragment());
        transaction.commit();
        // The "just_enable" extra opens HowToUseActivity on top of this screen.
        if (getIntent() != null && getIntent().getBooleanExtra("just_enable", false))
            startActivity(new android.content.Intent(this, HowToUseActivity.class));
        serviceToggle = findViewById(R.id.actionbar_service_toggle);
        // Context.getColor(int) needs API 23. On older versions the switch keeps its default
        // colors.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            serviceToggle.setColorOn(getColor(R.color.switch_color_on));
            serviceToggle.setColorOff(getColor(R.color.switch_color_off));

        }

        serviceToggle.setOn(appPrefs.getBoolean("switchOn", true));
        // The listener saves the new state first and then announces it. For example, turning the
        // switch off stores false and sends "switchOn,false".
        serviceToggle.setOnToggledListener(new com.github.angads25.toggle.d.a_2() {
            @Override
            public void a(LabeledSwitch labeledSwitch, boolean on) {
                Log.e("SwitchOnOff", "onSwitched: ");
                appPrefs.edit().putBoolean("switchOn", on).apply();
                labeledSwitch.setContentDescription("switchOn" + "," + String.valueOf(on));
                labeledSwitch.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            }

        });

        // Defaults are sent only when the launching intent asks for a reset and the stored
        // "isReset" is still true. The runnable is posted 200 ms later on the Handler of the
        // current thread's looper.
        if (getIntent() != null && getIntent().getBooleanExtra("isReset", false) && appPrefs.getBoolean("isReset", false)) {
            new Handler().postDelayed(new ResetSettingsRunnable(this),200);
        }
    }

    /**
     * Static, so any activity can show an alert. The OK button has a null listener and only
     * dismisses.
     */
    public static void showAlertDialog(Activity activity, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is offered to the billing object first. Only if it does not consume the
        // result is it passed to super.
        if (billingProcessor != null) {
            if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        // The file handle returned here is not kept.
        getSharedPreferences("wallpaper", MODE_MULTI_PROCESS);

        Log.e("resultCode", "resultCode :" + resultCode);
        // Request 234 handles a picked image. lastUrl is cleared first, so a pick that yields no
        // URI leaves an empty string instead of the previous value. A URI is stored as text, and
        // the crop screen starts with request 501.
        if (resultCode == RESULT_OK && requestCode == 234) {

            Uri uri = ImagePickerIntents.getPickedImageUri(this, requestCode, resultCode, data);
            PermissionHelper.lastUrl = "";
            if (uri != null) {
                PermissionHelper.lastUrl = String.valueOf(uri);
                Intent intent = new Intent(this, CropImageActivity1.class);
                intent.putExtra("is_from_start", true);
                startActivityForResult(intent, 501);
            }
        } else if (resultCode == RESULT_OK && requestCode == 501) {
            Log.e("contentDescription", "onActivityResult: In 501");
            DialogUtil.adEnabled = true;
        } else {
            DialogUtil.adEnabled = true;
            Log.e("RESULTCODE", "onActivityResult: In 1001" + PermissionHelper.cachedBitmap);
        }
    }

    @Override
    public void onBackPressed() {
       // When showInterstitialAd returns false, the Unity ad is tried at once. Otherwise a
       // callback is attached whose b() clears the application's interstitialAd and adRequest,
       // loads a new one and finishes, and whose c() falls back to the Unity ad.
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

    /**
     * The Unity SDK is initialized and given a listener that finishes the activity when the ad
     * finishes or fails. isReady is checked right after load; if the placement is not ready then,
     * the activity finishes without showing anything.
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
    public void onClick(View v) {
        // The back arrow goes through onBackPressed, so it gets the same ad flow as the system
        // back key.
        if (v == backButton) {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The purchase flow starts on every resume while ConfigLoader.purchaseId is "0" and the
        // purchase has not been recorded.
        if (ConfigLoader.purchaseId.equals("0") && !preferences.getString("INAPP", "").equals("Yes")) {
            promptPurchase();
        }

        // An empty navigationItems list is the signal to fetch the configuration again.
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }

        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // When the service is off, the app's launch intent starts with FLAG_ACTIVITY_CLEAR_TOP,
        // which brings that activity back to the top of the task.
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            Log.e("OnResume", "onResume: ");

            Intent i = instance.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(instance.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            instance.startActivity(i);
        }
    }

    /**
     * The dialog has no title, a transparent window background and cannot be cancelled, so only
     * btn_no or a smiley choice closes it.
     */
    public void showRatingDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.choose_category_alert1);
        TextView tvExpressSatisfaction = dialog.findViewById(R.id.dialogTitle);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        SmileRating smile_rating = dialog.findViewById(R.id.smile_rating);
        dialog.setCancelable(false);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        smile_rating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
            @Override
            public void onSmileySelected(int smiley, boolean reselected) {
                // Smileys 0 to 2 reset the counter, close the dialog and thank the user. Smileys 3
                // and 4 reset it, close it and open the store page. Any other value leaves the
                // dialog open.
                switch (smiley) {
                    case 0:
                        resetRatingCounter();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        resetRatingCounter();
                        dialog.dismiss();
                        break;
                    case 2:
                        resetRatingCounter();
                        dialog.dismiss();
                        Toast.makeText(MainActivity.this, "Thanks for review", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        resetRatingCounter();
                        dialog.dismiss();
                        openPlayStore();
                        break;
                    case 4:
                        resetRatingCounter();
                        dialog.dismiss();
                        openPlayStore();
                        break;
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.e("onProductPurchased", "Purchased");
        // commit writes synchronously, so the next onResume check already sees "Yes".
        SharedPreferences.Editor editor1 = preferences.edit();
        editor1.putString("INAPP", "Yes");
        editor1.commit();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0) {
            return;
        }
        boolean allowed = true;
        // allowed stays true only if every result is PERMISSION_GRANTED. For example, results
        // {GRANTED, DENIED} give false. An empty array leaves it true, and then no dialog is
        // shown.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                allowed = allowed && (grantResult == PackageManager.PERMISSION_GRANTED);
            }
        }
        if (!allowed) {//denied
            boolean somePermissionsForeverDenied = false;
            // A permission counts as denied for good when no rationale should be shown and it is
            // still not granted.
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {//denied
                    Log.e("MyTag", "onRequestPermissionsResult:===> permition denied " + permission);
                } else {
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        Log.e("allowed", permission);
                        Log.e("MyTag", "onRequestPermissionsResult:permition allowed " + permission);
                    } else {//set to never ask again
                        Log.e("set to never ask again", permission);
                        Log.e("MyTag", "onRequestPermissionsResult:set to never ask again " + permission);
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            if (somePermissionsForeverDenied) {
                Log.e("MyTag", "onRequestPermissionsResult: somePermissionsForeverDenied " + somePermissionsForeverDenied);
                StringBuilder missingPermission = new StringBuilder();
                // Request 34 checks the camera and 35 checks storage. Other codes add no name.
                switch (requestCode) {
                    case 34: {
                        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            missingPermission.append("").append("camera");
                        }
                        break;
                    }
                    case 35: {
                        if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            missingPermission.append("").append("storage");
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // One trailing "," or "&" is cut after trimming. For example, "camera," becomes
                // "camera". The names added above have no such ending and pass through unchanged.
                String getMissingPermission = missingPermission.toString().trim().endsWith(",") || missingPermission.toString().trim().endsWith("&") ? missingPermission.toString().trim().substring(0, missingPermission.toString().trim().length() - 1) : missingPermission.toString();
                // The positive "Cancel" button only dismisses. The negative "Ok" button opens this
                // app's system details page in a new task.
                new AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("Please allow permission for " + getMissingPermission + ".")
                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }
}
