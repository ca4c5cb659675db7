/*
 * Robolectric tests for the main settings screen, driving it through its views, dialogs, activity
 * results and permission callbacks. They check the shared-preference values, started intents and
 * accessibility announcements it produces. Before each test the navigation-bar accessibility
 * service is enabled and two statics in ConfigLoader and PermissionHelper are reset; then launch()
 * builds the activity and lays out its preference list. Announcements are read back from the
 * shadow AccessibilityManager. The reset test also replays them into a connected
 * NavigationBarService through NavigationBarServiceTest's helpers to see the bar react.
 */
package com.synotra.home.recent.button.navigationbar;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.synotra.home.recent.button.navigationbar.activity.CropImageActivity1;
import com.synotra.home.recent.button.navigationbar.activity.HowToUseActivity;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.fragment.PreferencesFragment;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static so the static helpers can reach it; enableService reassigns it, so it must run before
     * launch() or announced().
     */
    static Context app;

    @Before
    public void setUp() {
        enableService();
    }

    /** Turns the accessibility service on (else onResume restarts the launcher) and lets views announce. */
    static void enableService() {
        app = RuntimeEnvironment.getApplication();
        StyleScreensTest.enableService(app);
        // An empty purchase id and a null last URL give each test the same starting point, because
        // static fields can keep values set by an earlier test.
        ConfigLoader.purchaseId = "";
        PermissionHelper.lastUrl = null;
    }

    static MainActivity launch(Intent intent) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = ((PreferencesFragment) a.getSupportFragmentManager().findFragmentById(R.id.flPreference)).getListView();
        // measure(0, 0) is an UNSPECIFIED spec, so the list measures as tall as all its rows;
        // laying it out 1080 pixels wide at that height binds every preference row rather than
        // only those that would fit a screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return a;
    }

    static MainActivity launch() {
        return launch(new Intent(app, MainActivity.class));
    }

    /** Content descriptions of the announcements sent so far. */
    static List<String> announced() {
        List<String> out = new ArrayList<>();
        // Only TYPE_ANNOUNCEMENT events count, and String.valueOf turns a null description into
        // the text null instead of throwing.
        for (AccessibilityEvent e : shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).getSentAccessibilityEvents()) {
            if (e.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                out.add(String.valueOf(e.getContentDescription()));
            }
        }
        return out;
    }

    @Test
    public void toggleStoresAndAnnouncesServiceSwitch() {
        MainActivity a = launch();
        a.findViewById(R.id.actionbar_service_toggle).performClick();
        // The default of true in the lookup makes this fail unless the toggle really wrote false.
        assertFalse(app.getSharedPreferences("app", 0).getBoolean("switchOn", true));
        assertTrue(announced().contains("switchOn,false"));
    }

    @Test
    public void justEnabledOpensTheHowToScreen() {
        MainActivity a = launch(new Intent(app, MainActivity.class).putExtra("just_enable", true));
        assertEquals(HowToUseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingDialogThanksForLowSmiley() {
        // With the flag set and the counter at 4, launch shows the rating dialog; compare the
        // counter-3 test below, where none appears.
        PrefsHelper.putBoolean2(app, "counter_boolean", true);
        PrefsHelper.putInt2(app, "rating_counter", 4);
        launch();
        // Child 1 of the smile rating row is a low smiley, which only toasts thanks, dismisses the
        // dialog and resets both the counter and the flag.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.smile_rating)).getChildAt(1).performClick();
        assertEquals("Thanks for review", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(0, PrefsHelper.getInt2(app, "rating_counter"));
        assertFalse(PrefsHelper.getBoolean2(app, "counter_boolean"));
    }

    @Test
    public void ratingDialogHighSmileyOpensStorePage() {
        PrefsHelper.putBoolean2(app, "counter_boolean", true);
        PrefsHelper.putInt2(app, "rating_counter", 5);
        // Child 4 is the highest smiley, which opens the store page for this package instead of
        // toasting.
        MainActivity a = launch();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.smile_rating)).getChildAt(4).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(a).getNextStartedActivity().getData());
        assertEquals(0, PrefsHelper.getInt2(app, "rating_counter"));
    }

    @Test
    public void ratingDialogWaitsForFourthCount() {
        PrefsHelper.putBoolean2(app, "counter_boolean", true);
        PrefsHelper.putInt2(app, "rating_counter", 3);
        launch();
        // At a count of 3 no dialog is shown, yet this launch still clears the flag.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(PrefsHelper.getBoolean2(app, "counter_boolean"));
    }

    @Test
    public void backRunsAdChainAndFinishes() {
        MainActivity a = launch();
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void purchasePromptRunsAndBillingStaysUnpaid() {
        // Collects the product id passed to each getBuyIntent call.
        final List<String> asked = new ArrayList<>();
        final IInAppBillingService service = (IInAppBillingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInAppBillingService.class}, (p, m, args) -> {
                    // args[2] is getBuyIntent's third parameter, the product id.
                    if (m.getName().equals("getBuyIntent")) asked.add((String) args[2]);
                    Bundle unpaid = new Bundle();
                    unpaid.putInt("RESPONSE_CODE", 6);
                    // Bundle-returning calls get a response code of 6, int-returning calls get 6,
                    // and anything else gets null. The final check, that INAPP is not Yes, shows
                    // these answers are never recorded as a purchase.
                    return m.getReturnType() == Bundle.class ? unpaid : m.getReturnType() == int.class ? (Object) 6 : null;
                });
        // Binding to the billing intent yields this Binder, whose queryLocalInterface returns the
        // proxy, so the usual asInterface lookup hands the activity the proxy without any IPC.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "Billing"), new Binder() {
                    @Override
                    public IInterface queryLocalInterface(String descriptor) {
                        return service;
                    }
                });
        // While INAPP is stored as Yes, the pause and resume below must ask to buy nothing; once
        // it is cleared, the next resume asks once, for remove_ads.
        ConfigLoader.purchaseId = "0";
        app.getSharedPreferences("MyPREFERENCES", 0).edit().putString("INAPP", "Yes").commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the billing service connection callback run before the resume cycles.
        ShadowLooper.idleMainLooper();
        c.pause().resume();
        assertTrue(asked.isEmpty());
        app.getSharedPreferences("MyPREFERENCES", 0).edit().putString("INAPP", "").commit();
        c.pause().resume();
        assertEquals(Collections.singletonList("remove_ads"), asked);
        assertNotEquals("Yes", app.getSharedPreferences("MyPREFERENCES", 0).getString("INAPP", ""));
    }

    @Test
    public void resetDialogResetsAnnouncesAndRestarts() throws Exception {
        PrefsHelper.putInt2(app, "Progress", 10);
        app.getSharedPreferences("app", 0).edit().putBoolean("isEffect", true).commit();
        app.getSharedPreferences("myeffect", 0).edit().putString("NavEffect", "heart").commit();
        // Reuses the service test's helpers to start a connected NavigationBarService that can
        // receive the screen's announcements.
        NavigationBarServiceTest bar = new NavigationBarServiceTest();
        bar.setUp();
        bar.connect();
        MainActivity a = launch();
        a.findViewById(R.id.ll_reset).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Color.argb(85, 0, 0, 0) is black at alpha 85 of 255, about one third opaque, the
        // background the reset stores.
        assertEquals(Color.argb(85, 0, 0, 0), app.getSharedPreferences("app", 0).getInt("colorBg", 0));
        assertEquals(0, PrefsHelper.getInt2(app, "Progress"));
        // The expected list fixes both the values and their order, and WallPaper carries no
        // comma-separated value.
        assertEquals(List.of("colorBg," + Color.argb(85, 0, 0, 0), "colorBtn,-1", "isTop,false", "isIcon,0", "sbHeight,32", "WallPaper"), announced());
        a.getWindowManager().removeViewImmediate(a.getWindow().getDecorView()); // the finished screen's window goes
        // overlay() in the service test expects exactly one window view, which is why the finished
        // screen's window is removed before replaying each announcement into the bar.
        for (String d : announced()) bar.send(d);
        assertFalse(app.getSharedPreferences("app", 0).getBoolean("isEffect", true));
        bar.tap(R.id.vBack);
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(bar.service).getGlobalActionsPerformed());
        assertTrue(a.isFinishing());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("isReset", false));
    }

    @Test
    public void resetLaunchAnnouncesDefaultsOnce() {
        app.getSharedPreferences("app", 0).edit().putBoolean("isReset", true).commit();
        launch(new Intent(app, MainActivity.class).putExtra("isReset", true));
        // Advancing the looper clock 200 ms lets any delayed announcements go out before the list
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of("isAutoHide,false", "isVibrate,false", "colorBtn," + Color.WHITE, "colorBg," + Color.argb(85, 0, 0, 0),
                "sbHeight,32", "isTop,false", "isIcon,0", "isPosition,0"), announced());
        assertFalse(app.getSharedPreferences("app", 0).getBoolean("isReset", true));
        // The stored flag is spent, so the same extra on a later launch announces nothing.
        launch(new Intent(app, MainActivity.class).putExtra("isReset", true));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(8, announced().size());
    }

    @Test
    public void pickedImageGoesToCrop() {
        MainActivity a = launch();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        // Registering a request with code 234 lets receiveResult deliver the picked image to
        // onActivityResult under that code.
        a.startActivityForResult(pick, 234);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(CropImageActivity1.class.getName(), crop.getComponent().getClassName());
        // The picked URI is also kept in PermissionHelper.lastUrl, which enableService clears
        // before each test.
        assertEquals("content://media/1", PermissionHelper.lastUrl);
    }

    @Test
    public void foreverDeniedPermissionOffersSettings() {
        MainActivity a = launch();
        // CAMERA denied with request code 34 while no rationale is wanted, the shadow default,
        // counts as a permanent denial and brings up the settings dialog.
        a.onRequestPermissionsResult(34, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please allow permission for camera.", shadowOf(dialog).getMessage().toString());
        // The negative button, not the positive one, opens the app's details settings page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void deniedPermissionWithRationaleGetsNoDialog() {
        MainActivity a = launch();
        // With a rationale still wanted the denial is not permanent, so no dialog is shown.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        a.onRequestPermissionsResult(34, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
