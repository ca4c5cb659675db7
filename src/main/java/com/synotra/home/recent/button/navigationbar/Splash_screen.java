/*
 * Decides whether the ads-removal product is owned, stores the answer as the "is_ads_removed"
 * preference, then opens the next screen one second later. onCreate builds the BillingProcessor,
 * updates the rating counter and binds the billing service. onServiceConnected then runs
 * checkInAppPurchase, and each of its paths ends by posting pendingNavigation on the handler.
 * onPause, onStop and onDestroy remove that runnable and set paused, so onResume then either
 * navigates at once or finishes if navigation already happened.
 */
package com.synotra.home.recent.button.navigationbar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.synotra.home.recent.button.navigationbar.activity.WelcomeActivity;
import com.synotra.home.recent.button.navigationbar.billing.BillingIntentFactory;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

public class Splash_screen extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Set in onServiceConnected and nulled on disconnect; queryPurchases calls it without a null
     * check, so a null here ends in its catch, which still schedules navigation.
     */
    private IInAppBillingService billingService;

    private Handler handler = new Handler();
    /**
     * Set by onPause, onStop and onDestroy; onResume reads it to tell a return to the screen from
     * its first start.
     */
    private boolean paused = false;
    /**
     * Set by openNextScreen so that a later resume finishes the splash instead of opening the next
     * screen a second time.
     */
    private boolean navigated = false;
    /**
     * Holds the runnable posted most recently; the lifecycle methods remove it by this reference.
     */
    Runnable pendingNavigation;

    /**
     * Created in onCreate; queryPurchases falls back to it when the bound service lists no owned
     * items.
     */
    BillingProcessor billingProcessor;


    String adsProductKey = "";
    /**
     * Filled in onCreate from resources as a Base64 X.509 RSA public key; an empty value makes
     * every signature check fail.
     */
    String licenseKey = "";
    /**
     * Only used as the value stored the first time "rating_counter" is missing.
     */
    private int ratingCounter = 0;

    /**
     * Connecting starts the purchase check, and a disconnect still schedules navigation so the
     * splash does not stall.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService = IInAppBillingService.Stub.asInterface(service);
            checkInAppPurchase();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("checkLoadAds:", "onServiceDisconnected");
            billingService = null;
            scheduleNextScreen();
        }
    };

    /**
     * Binds with BIND_AUTO_CREATE; if binding throws, the exception is only printed, no check
     * runs, and navigation then happens only through onResume after a pause.
     */
    private void bindBillingService() {
        try {
            bindService(BillingIntentFactory.getBindIntent(), this.serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes licenseKey into an RSA public key and checks the Base64 signature over the UTF-8
     * bytes of purchaseData with SHA1withRSA.
     */
    private boolean isPurchaseSignatureValid(String purchaseData, String signature) {
        // Null data, a null signature or an empty key count as invalid instead of reaching the
        // crypto calls.
        if (purchaseData == null || signature == null || licenseKey == null || licenseKey.isEmpty()) {
            return false;
        }
        try {
            byte[] keyBytes = Base64.decode(licenseKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(purchaseData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks the bound service, billing API version 3, for owned "inapp" items. If any are listed,
     * the flag becomes true only for an ads SKU with a valid signature; if none are listed,
     * billingProcessor decides.
     */
    private void queryPurchases(boolean isAdsRemovedSubscriptionFound) {
        try {

            int response;

            // query in-app items the user owns
            Bundle ownedItems = billingService.getPurchases(3, getPackageName(), "inapp", null);

            // A code of 0 is the billing API's OK result; any other code skips the checks.
            response = ownedItems.getInt("RESPONSE_CODE");

            Log.e("checkLoadAds:", "response --> " + response);

            if (response == 0) {
                ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                String continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");


                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    String purchaseData = purchaseDataList.get(i);
                    Log.e("checkLoadAds: ", "purchaseDataList --> " + purchaseData);
                }


                if (purchaseDataList.size() > 0) {

                    Log.e("checkLoadAds:", "load ads (purchased)");

                    String purchaseData = "";
                    String signature = "";
                    String sku = "";

                    // The three lists are read by the same index, so they must be parallel. The
                    // loop stops at the first ads SKU with a valid signature, and each miss resets
                    // the flag, so items [other, ads(valid)] give false, then true and a break.
                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        purchaseData = purchaseDataList.get(i);
                        signature = signatureList.get(i);
                        sku = ownedSkus.get(i);

                        if (sku.equals(getString(R.string.ads_product_key))
                                && isPurchaseSignatureValid(purchaseData, signature)) {
                            isAdsRemovedSubscriptionFound = true;
                            break;
                        }

                        Log.e("checkLoadAds: ", "sku --> " + sku);
                        isAdsRemovedSubscriptionFound = false;

                    }


                    // A stored true lets checkInAppPurchase skip the query on later launches.
                    if (isAdsRemovedSubscriptionFound) {
                        PrefsHelper.putBoolean2(this, "is_ads_removed", true);
                        scheduleNextScreenAdsRemoved();
                    } else {
                        PrefsHelper.putBoolean2(this, "is_ads_removed", false);
                        scheduleNextScreen();
                    }


                } else {

                    Log.e("checkLoadAds: ", "billingProcessor --> " + billingProcessor);

                    if (billingProcessor != null) {

                        Log.e("checkLoadAds:", "isPurchased --> " + billingProcessor.isPurchased(adsProductKey));


                        // The list ends up holding only the owned subscriptions, which are just
                        // logged.
                        List<String> listOwnedSubscriptions = new ArrayList<>();
                        listOwnedSubscriptions.addAll(billingProcessor.listOwnedProducts());

                        listOwnedSubscriptions.clear();
                        listOwnedSubscriptions.addAll(billingProcessor.listOwnedSubscriptions());

                        for (int i = 0; i < listOwnedSubscriptions.size(); ++i) {
                            Log.e("checkLoadAds: ", "listOwnedSubscriptions list --> " + listOwnedSubscriptions.get(i));
                        }

                        // With no items from the service, ownership is taken from the library's
                        // own record for adsProductKey.
                        if (billingProcessor.isPurchased(adsProductKey)) {
                            PrefsHelper.putBoolean2(this, "is_ads_removed", true);
                            scheduleNextScreenAdsRemoved();
                        } else {
                            Log.e("checkLoadAds:", "isPurchased else load ads");
                            PrefsHelper.putBoolean2(this, "is_ads_removed", false);
                            scheduleNextScreen();
                        }

                    } else {

                        Log.e("checkLoadAds:", "billingProcessor else load ads");
                        PrefsHelper.putBoolean2(this, "is_ads_removed", false);
                        scheduleNextScreen();
                    }
                }


            } else {
                // A non-OK response navigates without changing the stored flag.
                scheduleNextScreen();
            }
        } catch (Exception e) {
            // Also catches a null billingService or null lists returned by the service.
            e.printStackTrace();

            scheduleNextScreen();
        }
    }

    /**
     * A stored true skips the query entirely, so after one positive result purchases are not
     * rechecked here; a stored false or a missing key runs queryPurchases.
     */
    private void checkInAppPurchase() {
        Log.e("checkLoadAds: ", "in-app purchase");


        if (PrefsHelper.hasKey(getApplicationContext(), "is_ads_removed")) {
            if (!PrefsHelper.getBoolean2(getApplicationContext(), "is_ads_removed")) {
                queryPurchases(false);
            } else {//no need to check for ads if ads are removed
                scheduleNextScreenAdsRemoved();
            }
        } else {
            queryPurchases(false);
        }


    }

    /**
     * When ads are enabled the splash stays on the back stack, so returning by back resumes it and
     * onResume finishes it; otherwise WelcomeActivity opens and the splash finishes at once.
     */
    private void openNextScreen() {
        // Set before starting the activity so that onResume can tell navigation already happened.
        navigated = true;
        //next activity
        if (DialogUtil.isAdsEnabled(this)) {
            Intent intent = new Intent(this, SplashHomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Replaces pendingNavigation with a new runnable and posts it 1000 ms ahead, so only the
     * latest post can be cancelled by the lifecycle methods.
     */
    private void scheduleNextScreen() {

        pendingNavigation = new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        };

        //go inside after 1 second
        handler.postDelayed(pendingNavigation, 1000);
    }

    /**
     * Does the same as scheduleNextScreen and is called on the ads-removed paths.
     */
    private void scheduleNextScreenAdsRemoved() {

        pendingNavigation = new Runnable() {
            @Override
            public void run() {
                openNextScreen();
            }
        };

        //go inside after 1 second
        handler.postDelayed(pendingNavigation, 1000);
    }

    /**
     * Only logs; purchase state comes from queryPurchases.
     */
    @Override
    public void onPurchaseHistoryRestored() {
        Log.e("checkLoadAds: ", "onPurchaseHistoryRestored");

        Log.e("checkLoadAds: ", "onPurchaseHistoryRestored isPurchased --> " + billingProcessor.isPurchased(adsProductKey));

    }

    /**
     * Order matters: window flags come before setContentView, preferences are updated before
     * binding, and the purchase check starts only once the service connects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The feature request must come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Initializes analytics for this context; the returned instance is not kept.
        FirebaseAnalytics.getInstance(this);

        adsProductKey = getString(R.string.ads_product_key);

        licenseKey = getString(R.string.licenseKey);

        billingProcessor = new BillingProcessor(this, licenseKey, this);
        billingProcessor.initialize();

        // A first launch stores 0 and each later creation adds one, so the third creation stores
        // 2.
        if(!PrefsHelper.hasKey(this,"rating_counter")) {
            PrefsHelper.putInt2(this, "rating_counter", ratingCounter);
        } else {
            int rCounter = PrefsHelper.getInt2(this,"rating_counter");
            rCounter++;
            PrefsHelper.putInt2(this, "rating_counter", rCounter);
        }
        // Set to true on every creation.
        PrefsHelper.putBoolean2(this,"counter_boolean", true);


        bindBillingService();


        // getSize fills size with the display's width and height in pixels.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        //get width and height of screen
        PermissionHelper.screenWidth = size.x;
        PermissionHelper.screenHeight = size.y;

    }

    /**
     * Removes the pending navigation so it cannot start a screen from a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        paused = true;
        if (handler != null)
            handler.removeCallbacks(pendingNavigation);
    }

    /**
     * Removing the delayed runnable here is why onResume must navigate by itself.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(pendingNavigation);

        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config is fetched only while navigationItems is empty, so later resumes do not fetch it
        // again.
        if (ConfigLoader.navigationItems.size() == 0){
            Log.e("MMMMM","LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        // Starts loading an interstitial unless one is already loaded.
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // Returning after a pause or stop navigates at once, because the delayed runnable was
        // removed then; returning by back from the next screen closes the splash instead.
        if (paused) {
            paused = false;
            if (navigated) {
                finish();
            } else {
                openNextScreen();
            }
        }
    }

    /**
     * Same cancellation as onPause, for when the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        paused = true;
        if (handler != null)
            handler.removeCallbacks(pendingNavigation);
    }

    /**
     * Only logs the error code; navigation does not depend on this callback.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.e("checkLoadAds: ", "errorCode --> " + errorCode);
    }

    /**
     * Only logs; this callback does not drive navigation.
     */
    @Override
    public void onBillingInitialized() {
        Log.e("checkLoadAds:", "onBillingInitialized");

        Log.e("checkLoadAds:", "onBillingInitialized isPurchased --> " + billingProcessor.isPurchased(adsProductKey));
    }

    /**
     * Only logs; a purchase made here does not update "is_ads_removed".
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.e("checkLoadAds: ", "onProductPurchased");
    }
}
