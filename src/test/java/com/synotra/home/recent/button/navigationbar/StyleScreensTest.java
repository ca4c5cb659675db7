/*
 * Drives three style screens: the icon set list, the button order list and the effect gallery.
 * Each test checks what a tap leaves behind: a value in preferences, the last accessibility
 * event's description, the row highlight colours, or the animation state. setUp resets
 * DialogUtil's static ad index and turns the accessibility service on before any screen is built.
 * The static helpers enableService and lastAnnouncement are package-visible and receive the
 * context or shadow as arguments, so they keep no state of their own. tapRow holds the checks that
 * the two list screens share; both lists start from a stored row 3.
 */
package com.synotra.home.recent.button.navigationbar;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.ads.i;
import com.synotra.home.recent.button.navigationbar.activity.ChangeIconPositionActivity;
import com.synotra.home.recent.button.navigationbar.activity.IconActivity;
import com.synotra.home.recent.button.navigationbar.activity.NavBarEffectActivity;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StyleScreensTest {
    private Context app;
    private ShadowAccessibilityManager accessibility;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is a static field, so it is set back to -1 before every test, so that no value left
        // by an earlier test carries over.
        DialogUtil.lastAdIndex = -1;
        accessibility = enableService(app);
    }

    /** Turns the app's accessibility service on, as the screens need it to stay open. */
    static ShadowAccessibilityManager enableService(Context app) {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Only the component name is filled in, and the enabled list holds this single entry.
        info.setComponentName(new ComponentName(app, "NavigationBarService"));
        ShadowAccessibilityManager accessibility = shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE));
        accessibility.setEnabledAccessibilityServiceList(Collections.singletonList(info));
        accessibility.setEnabled(true);
        return accessibility;
    }

    static String lastAnnouncement(ShadowAccessibilityManager accessibility) {
        List<AccessibilityEvent> events = accessibility.getSentAccessibilityEvents();
        // Returns the content description of the most recent event as text, or "null" if that
        // event had none; if no event was sent, get(-1) throws IndexOutOfBoundsException.
        return String.valueOf(events.get(events.size() - 1).getContentDescription());
    }

    private static int rowColor(ViewGroup list, int row) {
        // Expects the row's llMain background to be a ColorDrawable; any other drawable makes the
        // cast throw.
        return ((ColorDrawable) list.getChildAt(row).findViewById(R.id.llMain).getBackground()).getColor();
    }

    /** Taps row 5 of a bar-button list that starts with row 3 stored; returns the list. */
    private ViewGroup tapRow(Activity activity, String key) {
        ViewGroup list = activity.findViewById(R.id.llButtonView);
        int selected = app.getColor(R.color.color_background);
        // Before the tap, row 3, the stored one, must carry the highlight colour.
        assertEquals(selected, rowColor(list, 3));
        list.getChildAt(5).findViewById(R.id.llMain).performClick();
        assertEquals(5, app.getSharedPreferences("app", 0).getInt(key, 0));
        // The announcement pairs the key with the new row, for example "isIcon,5".
        assertEquals(key + ",5", lastAnnouncement(accessibility));
        assertEquals(selected, rowColor(list, 5));
        // Row 3 loses the highlight and goes back to white, so only the tapped row stays
        // highlighted.
        assertEquals(app.getColor(R.color.white), rowColor(list, 3));
        return list;
    }

    @Test
    public void iconSetTapIsStoredAnnouncedAndHighlighted() {
        // Committed before the activity is built, so the screen finds row 3 stored when it is
        // created.
        app.getSharedPreferences("app", 0).edit().putInt("isIcon", 3).commit();
        IconActivity activity = Robolectric.buildActivity(IconActivity.class).setup().get();
        // The icon list is expected to have 22 rows.
        assertEquals(22, tapRow(activity, "isIcon").getChildCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.adll)).getChildAt(0) instanceof i);
    }

    @Test
    public void iconScreenClosesByBackAndByBackIcon() {
        IconActivity activity = Robolectric.buildActivity(IconActivity.class).setup().get();
        // The two ways out are tried on separate instances, since the first instance is already
        // finishing after the back press.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(IconActivity.class).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonOrderTapIsStoredAnnouncedAndHighlighted() {
        app.getSharedPreferences("app", 0).edit().putInt("isPosition", 3).commit();
        ChangeIconPositionActivity activity = Robolectric.buildActivity(ChangeIconPositionActivity.class).setup().get();
        // The order list is expected to have 6 rows, so index 5 is its last row.
        assertEquals(6, tapRow(activity, "isPosition").getChildCount());
    }

    @Test
    public void effectTapIsStoredAnnouncedAndPlays() throws Exception {
        NavBarEffectActivity activity = Robolectric.buildActivity(NavBarEffectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.effect_rcv_effectview);
        // Ten effects are expected; tapping the second stores "heart" under NavEffect in the
        // "myeffect" file and announces just "Effect", not a key,value pair.
        assertEquals(10, list.getAdapter().getItemCount());
        list.getChildAt(1).findViewById(R.id.cardView_pattern).performClick();
        assertEquals("heart", app.getSharedPreferences("myeffect", 0).getString("NavEffect", null));
        assertEquals("Effect", lastAnnouncement(accessibility));
        shadowOf(Looper.getMainLooper()).idle();
        LottieAnimationView animation = list.getChildAt(1).findViewById(R.id.animation_view_item);
        // The composition loads on Lottie's own thread; wait for it and the played frames.
        for (int n = 0; n < 100 && animation.getProgress() == 0; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(animation.getProgress() > 0);
        assertEquals(View.VISIBLE, animation.getVisibility());
        // While the animation plays, the effect view in the same cell is hidden.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.effect).getVisibility());
        // Every .json file at the asset root must parse synchronously into a composition; the file
        // name serves as the failure message.
        for (String file : app.getAssets().list("")) {
            if (file.endsWith(".json")) {
                assertNotNull(file, LottieCompositionFactory.fromAssetSync(app, file).getValue());
            }
        }

        // Tapping iv_moreapp hides it and shows iv_blast in its place.
        activity.findViewById(R.id.iv_moreapp).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_moreapp).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_blast).getVisibility());
    }
}
