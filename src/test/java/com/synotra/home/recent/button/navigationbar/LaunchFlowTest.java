/*
 * Robolectric tests of the launch chain: Splash_screen leads to SplashHomeActivity or
 * WelcomeActivity, then PolicyActivity and WelcomeActivity, which leads to MainActivity;
 * CheckPermissionService and HowToUseActivity are covered too. Started activities and services are
 * read from the application's shadow, and delayed work runs by advancing the main looper clock
 * with idle. The Billing class answers bindService for the billing package, so the splash screen
 * sees an owned ads purchase.
 */
package com.synotra.home.recent.button.navigationbar;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.synotra.home.recent.button.navigationbar.activity.HowToUseActivity;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.activity.PolicyActivity;
import com.synotra.home.recent.button.navigationbar.activity.WelcomeActivity;
import com.synotra.home.recent.button.navigationbar.f.AccessibilityFragment;
import com.synotra.home.recent.button.navigationbar.service.CheckPermissionService;
import com.synotra.home.recent.button.navigationbar.util.AdsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    /**
     * The application whose shadow records every started activity and service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // SplashHomeActivity.ads is static, so it is emptied before each test.
        SplashHomeActivity.ads.clear();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the "Navigation" file holds the launch counter and the ads flag.
        return app.getSharedPreferences("Navigation", 0);
    }

    private Intent next() {
        // Each call pops the next recorded start, so repeated calls walk through the starts in
        // order and give null when none remain.
        return shadowOf(app).getNextStartedActivity();
    }

    private String nextScreen() {
        return next().getComponent().getClassName();
    }

    private static void idle(long ms) {
        // Advances the main looper clock, running posted and delayed work that falls due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void splashCountsLaunchesAndOpensSplashHomeAfterOneSecondAndBackLeaves() {
        ActivityController<Splash_screen> splash = Robolectric.buildActivity(Splash_screen.class).setup();
        // The first launch stores 0 in rating_counter and sets counter_boolean.
        assertEquals(0, prefs().getInt("rating_counter", -1));
        assertTrue(prefs().getBoolean("counter_boolean", false));
        // Nothing opens until the one-second delay has elapsed.
        assertNull(next());
        idle(1000);
        assertEquals(SplashHomeActivity.class.getName(), nextScreen());
        // Replays the return from SplashHomeActivity: the restart path finishes the splash without
        // starting anything again.
        splash.pause().stop().restart().start().resume(); // back from SplashHomeActivity
        assertTrue(splash.get().isFinishing());
        assertNull(next());
        // A second launch raises the counter to 1.
        Robolectric.buildActivity(Splash_screen.class).setup();
        assertEquals(1, prefs().getInt("rating_counter", -1));
    }

    @Test
    public void splashWithAdsRemovedOpensWelcomeAndFinishes() {
        // With is_ads_removed set, the splash skips SplashHomeActivity, opens WelcomeActivity and
        // finishes itself.
        prefs().edit().putBoolean("is_ads_removed", true).commit();
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        idle(1000);
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anAdsPurchaseWhoseSignatureCannotBeVerifiedLeavesAdsOn() {
        // Binding to a component in the billing package returns the Billing object below, which
        // reports the ads product as owned.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "Billing"), new Billing());
        Robolectric.buildActivity(Splash_screen.class).setup();
        // getBoolean defaults to true here, so the assertion passes only if is_ads_removed was
        // written as false, which shows that the unverifiable purchase did not remove ads.
        assertFalse(prefs().getBoolean("is_ads_removed", true));
        idle(1000);
        assertEquals(SplashHomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void splashHomeListsTheAdsButTheAppItselfInThreeColumnsAndATapOpensItsPage() {
        SplashHomeActivity home = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        // Gives the ad list 100 ms of main-looper time to load and be delivered.
        idle(100);
        RecyclerView list = home.findViewById(R.id.list_ads_app);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount()); // the database lists four, one of them this app's own page
        // A loaded list hides the progress bar and shows the ad layout.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.loutad).getVisibility());
        // Tapping the image at position 1 starts an intent whose data string is that ad's store
        // page.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_ad_image).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.two", next().getDataString());
    }

    @Test
    public void startShowsAListedAdWhoseDownloadOpensItsPageAndCancelThePolicy() {
        SplashHomeActivity home = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        home.findViewById(R.id.start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString();
        // The dialog may show any listed ad, so the expected URL is looked up by the name the
        // dialog displays.
        AdsModel shown = SplashHomeActivity.ads.stream().filter(a -> a.name.equals(name)).findFirst().get();
        dialog.findViewById(R.id.btn_download).performClick();
        // Download opens that ad's playurl.
        assertEquals(shown.playurl, next().getDataString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel moves on to PolicyActivity and dismisses the dialog.
        assertEquals(PolicyActivity.class.getName(), nextScreen());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startWithNoAdsListedOpensThePolicyAtOnce() {
        SplashHomeActivity home = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        // Clearing the static list after setup means no ad can be offered, even if one was loaded
        // during setup.
        SplashHomeActivity.ads.clear();
        home.findViewById(R.id.start).performClick();
        // No dialog appears at all, and the policy opens at once.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(PolicyActivity.class.getName(), nextScreen());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        SplashHomeActivity home = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        home.onBackPressed();
        // The first back press only shows the toast.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting the full two seconds closes the window, so the next back counts as a first press
        // again.
        idle(2000);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // A second press right after the first one closes the screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void acceptingThePolicyOpensWelcome() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        policy.findViewById(R.id.btnAccept).performClick();
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void welcomeOpensMainWhileTheServiceIsOn() {
        // StyleScreensTest.enableService makes the accessibility check pass.
        StyleScreensTest.enableService(app);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // WelcomeActivity checks in onResume, which setup() reaches, so MainActivity opens at
        // once.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void welcomeShowsTheAccessibilityStepsWhileTheServiceIsOff() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With the service off, the fragment is placed in R.id.container.
        assertTrue(welcome.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AccessibilityFragment);
        // While the steps are shown, CheckPermissionService is also started.
        assertEquals(CheckPermissionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // After setup, the adll container holds exactly one child view.
        assertEquals(1, ((ViewGroup) welcome.findViewById(R.id.adll)).getChildCount());
        welcome.findViewById(R.id.btnGoToSettings).performClick();
        // The settings button opens the system accessibility settings by their action string.
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", next().getAction());
    }

    @Test
    public void checkPermissionServicePollsUntilTheServiceIsOnThenOpensMain() {
        CheckPermissionService service = Robolectric.buildService(CheckPermissionService.class).create().get();
        // After 800 ms with the service still off, nothing has been started.
        idle(800);
        assertNull(next());
        StyleScreensTest.enableService(app);
        // Another 300 ms is enough for the next poll to see the service on.
        idle(300);
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is started with just_enable set to true.
        assertTrue(main.getBooleanExtra("just_enable", false));
        // The service stops itself after it opens MainActivity.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void howToUseShowsTheIntroOnTheFirstVisitOnly() throws InterruptedException {
        StyleScreensTest.enableService(app);
        HowToUseActivity first = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        View intro = first.findViewById(R.id.introRelative);
        // The intro image loads through Glide, so glideImage waits for it.
        assertNotNull(glideImage(first.findViewById(R.id.ivHide)));
        assertEquals(View.GONE, first.findViewById(R.id.mainRelative).getVisibility());
        // Tapping the intro reveals the main layout and loads the second image.
        intro.performClick();
        assertNotNull(glideImage(first.findViewById(R.id.ivShow)));
        assertEquals(View.VISIBLE, first.findViewById(R.id.mainRelative).getVisibility());
        // A second build skips the intro, which shows the first visit was remembered.
        HowToUseActivity later = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.introRelative).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.mainRelative).getVisibility());
        // The back icon finishes the screen without starting another one.
        later.findViewById(R.id.iv_back).performClick();
        assertTrue(later.isFinishing());
        // No start was consumed earlier in this test, so null means neither screen started
        // anything.
        assertNull(next());
    }

    /** Glide decodes on its own threads and delivers on the main looper. */
    private static Object glideImage(ImageView view) throws InterruptedException {
        // Polls up to 300 times, sleeping 10 ms for Glide's threads and then running 20 ms of
        // main-looper work, about 3 s in all; the result is null if no drawable arrived.
        for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return view.getDrawable();
    }

    @Test
    public void howToUseReturnsToTheLauncherWhileTheServiceIsOff() {
        Robolectric.buildActivity(HowToUseActivity.class).setup();
        // With the service off, HowToUseActivity sends the user back to Splash_screen.
        assertEquals(Splash_screen.class.getName(), nextScreen());
    }

    /** A billing service that owns the ads product under a signature no key can verify. */
    private class Billing extends IInAppBillingService.Stub {
        /**
         * Reports one owned item, the ads product, with purchase data "{}" and a signature that
         * verification rejects; the three lists are parallel by index.
         */
        public Bundle getPurchases(int v, String pkg, String type, String token) {
            Bundle owned = new Bundle();
            // List.of results are copied into an ArrayList because putStringArrayList takes that
            // type.
            owned.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(List.of(app.getString(R.string.ads_product_key))));
            owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{}")));
            owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("c2lnbg==")));
            return owned;
        }
        /**
         * The integer calls return 0 and the remaining Bundle calls return null; only getPurchases
         * supplies data.
         */
        public int isBillingSupported(int v, String pkg, String type) { return 0; }
        public Bundle getSkuDetails(int v, String pkg, String type, Bundle skus) { return null; }
        public Bundle getBuyIntent(int v, String pkg, String sku, String type, String payload) { return null; }
        public int consumePurchase(int v, String pkg, String token) { return 0; }
        public int stub(int v, String pkg, String type) { return 0; }
        public Bundle getBuyIntentToReplaceSkus(int v, String pkg, List<String> old, String sku, String type, String payload) { return null; }
        public Bundle getBuyIntentExtraParams(int v, String pkg, String sku, String type, String payload, Bundle extra) { return null; }
        public Bundle getPurchaseHistory(int v, String pkg, String type, String token, Bundle extra) { return null; }
        public int isBillingSupportedExtraParams(int v, String pkg, String type, Bundle extra) { return 0; }
    }
}
