/*
 * Robolectric tests for the accessibility service that draws the floating navigation bar as a
 * single WindowManager overlay. connect() creates the service and calls its onServiceConnected by
 * reflection, after which the bar reflects the stored app preferences. Tests drive it with touches
 * on the overlay root and with announcement events whose description is either a key,value setting
 * or a mode name. They then read back views, icon resources, button order, stored preferences and
 * the global actions performed. connect, send and tap are package-visible, and MainActivityTest
 * reuses them.
 */
package com.synotra.home.recent.button.navigationbar;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.synotra.home.recent.button.navigationbar.activity.ListOfApplication;
import com.synotra.home.recent.button.navigationbar.h.a.DensityUtil;
import com.synotra.home.recent.button.navigationbar.service.NavigationBarService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarServiceTest {
    private Context app;
    /**
     * Set by connect() and null until then; MainActivityTest reads its performed global actions.
     */
    NavigationBarService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    void connect() throws Exception {
        service = Robolectric.setupService(NavigationBarService.class);
        // onServiceConnected is not public, so it is invoked by reflection after setupService;
        // idling afterwards lets any work it posts to the main looper finish.
        java.lang.reflect.Method m = NavigationBarService.class.getDeclaredMethod("onServiceConnected");
        m.setAccessible(true);
        m.invoke(service);
        ShadowLooper.idleMainLooper();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ViewGroup overlay() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        java.util.List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // Every test expects the bar to be the only window view, so any other window left open
        // fails here.
        assertEquals(1, views.size());
        return (ViewGroup) views.get(0);
    }

    private <T extends View> T find(int id) {
        return overlay().findViewById(id);
    }

    void send(String description) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The event is stamped with this app's package name, and the looper is drained afterwards
        // so changes the service posts are visible on return.
        event.setPackageName(app.getPackageName());
        event.setContentDescription(description);
        service.onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        overlay().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private float[] centre(int id) {
        View v = find(id);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The centre in screen coordinates, e.g. a view 100 pixels wide at x 200 gives 250;
        // touch() passes these straight to the overlay root.
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    void tap(int id) {
        float[] c = centre(id);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // idleMainLooper runs only tasks already due and does not advance the clock, so a tap
        // never turns into a long press.
        ShadowLooper.idleMainLooper();
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        ShadowLooper.idleMainLooper();
    }

    private String order() {
        ViewGroup row = (ViewGroup) find(R.id.rl_back).getParent();
        Integer[] ids = {R.id.rl_back, R.id.rl_home, R.id.rl_recent};
        // Sorting the three ids by their child index in the shared parent row turns the on-screen
        // order into letters, e.g. home, recent, back gives hrb.
        Arrays.sort(ids, (a, b) -> row.indexOfChild(row.findViewById(a)) - row.indexOfChild(row.findViewById(b)));
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(id == R.id.rl_back ? "b" : id == R.id.rl_home ? "h" : "r");
        return s.toString();
    }

    private int iconRes(int id) {
        // Reads the drawable resource the icon was created from, so icon sets are compared by
        // resource id rather than pixels.
        return shadowOf(((ImageView) find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void barShowsStoredIconsColoursHeightAndPlace() throws Exception {
        // isIcon 3 selects the a10, a11 and a12 drawables, and isPosition 2 the order home,
        // recent, back.
        prefs("app").edit().putInt("isIcon", 3).putInt("colorBg", 0x80FF0000).putInt("colorBtn", 0xFF00FF00)
                .putInt("sbHeight", 40).putBoolean("isTop", true).putInt("isPosition", 2).commit();
        connect();
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) overlay().getLayoutParams()).gravity);
        View bar = find(R.id.llMain);
        assertEquals(0x80FF0000, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals((int) DensityUtil.dpToPx(40, app), bar.getLayoutParams().height);
        assertEquals(R.drawable.ic_white_a10, iconRes(R.id.vBack));
        assertEquals(R.drawable.ic_white_a11, iconRes(R.id.vHome));
        assertEquals(R.drawable.ic_white_a12, iconRes(R.id.vRecent));
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.MULTIPLY), ((ImageView) find(R.id.vHome)).getColorFilter());
        assertEquals("hrb", order());
    }

    @Test
    public void tapsPerformGlobalActionsAndLongPressOnHomeOpensAppList() throws Exception {
        connect();
        tap(R.id.vBack);
        tap(R.id.vHome);
        tap(R.id.vRecent);
        float[] c = centre(R.id.vHome);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // Holding the press across 1000 ms of looper time makes it a long press, which starts the
        // app list instead of adding a fourth global action.
        idle(1000);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME,
                AccessibilityService.GLOBAL_ACTION_RECENTS), shadowOf(service).getGlobalActionsPerformed());
        assertEquals(ListOfApplication.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingEventsAreAppliedAndStored() throws Exception {
        connect();
        // Position p gives the order at index p, and position 6 gives the same order as 0.
        String[] orders = {"bhr", "brh", "hrb", "hbr", "rhb", "rbh", "bhr"};
        for (int p = 0; p < orders.length; p++) {
            send("isPosition," + p);
            assertEquals(orders[p], order());
        }
        String[][] events = {{"isTop", "true"}, {"isPosition", "4"}, {"isIcon", "5"}, {"isVibrate", "true"},
                {"sbHeight", "44"}, {"colorBg", "123456"}, {"colorBtn", "-16711936"}, {"isAutoHide", "true"}};
        for (String[] e : events) {
            send(e[0] + "," + e[1]);
            // The key is the assertion message, so a failure names the setting.
            assertEquals(e[0], e[1], String.valueOf(prefs("app").getAll().get(e[0])));
        }
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) overlay().getLayoutParams()).gravity);
        assertEquals("rhb", order());
        assertEquals(R.drawable.ic_white_a16, iconRes(R.id.vBack));
        View bar = find(R.id.llMain);
        // The height is read from the laid-out view, so the new 44 dp must have gone through
        // layout, not only into the layout params.
        assertEquals((int) DensityUtil.dpToPx(44, app), bar.getHeight());
        assertEquals(123456, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.MULTIPLY), ((ImageView) find(R.id.vBack)).getColorFilter());
        tap(R.id.vBack);
        // isVibrate set to true makes a tap start the vibrator.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // With isAutoHide on, 4000 ms without touches leaves the buttons invisible.
        idle(4000);
        assertEquals(View.INVISIBLE, find(R.id.vBack).getVisibility());
        send("switchOn,false");
        assertEquals("false", String.valueOf(prefs("app").getAll().get("switchOn")));
        // switchOn false hides the overlay rather than removing it, since overlay() still finds
        // exactly one window.
        assertEquals(View.GONE, overlay().getVisibility());
    }

    @Test
    public void emojiWallpaperAndEffectModesShowStoredContent() throws Exception {
        prefs("Emoji").edit().putString("Emoji1", "a").putString("Emoji2", "b").putString("Emoji3", "c")
                .putString("Emoji4", "d").commit();
        File png = new File(app.getFilesDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs("AppSharedPref").edit().putString("ImagePath", png.getPath()).commit();
        prefs("myeffect").edit().putString("NavEffect", "heart").commit();
        connect();

        send("emoji");
        int[] emoji = {R.id.emoji1, R.id.emoji2, R.id.emoji3, R.id.emoji4};
        // In emoji mode the four stored strings appear in order and are shown, and isSave is
        // stored as true.
        for (int i = 0; i < 4; i++) {
            TextView t = find(emoji[i]);
            assertEquals("abcd".substring(i, i + 1), t.getText().toString());
            assertTrue(t.isShown());
        }
        assertEquals("true", String.valueOf(prefs("app").getAll().get("isSave")));

        send("WallPaper");
        // The wallpaper comes from the PNG at ImagePath and gets 1000 ms of looper time to appear.
        idle(1000);
        ImageView wall = find(R.id.wallPaper);
        assertTrue(wall.isShown());
        assertNotNull(wall.getDrawable());
        assertEquals("false", String.valueOf(prefs("app").getAll().get("isSave")));
        // Setting a plain background colour hides the wallpaper again.
        send("colorBg,255");
        assertEquals(View.GONE, find(R.id.wallPaper).getVisibility());

        send("Effect");
        assertEquals("true", String.valueOf(prefs("app").getAll().get("isEffect")));
        tap(R.id.vBack);
        LottieAnimationView effect = find(R.id.animation_view);
        // Waits in real time, 10 ms a round for at most 200 rounds, draining the looper each
        // round, until the animation has started.
        for (int i = 0; i < 200 && effect.getProgress() == 0f; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(effect.getProgress() > 0.9f);
        assertEquals(View.GONE, effect.getVisibility());
        // In effect mode the back tap still performs exactly one back action.
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());
    }

    private void swipe(float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, 20, fromY);
        touch(MotionEvent.ACTION_MOVE, 20, toY);
        touch(MotionEvent.ACTION_UP, 20, toY);
        // Each swipe is a single 50-pixel move at x 20, followed by 1000 ms of idling so any show
        // or hide change completes.
        idle(1000);
    }

    private void assertShown(boolean shown) {
        View bar = find(R.id.llMain);
        assertEquals(shown ? View.VISIBLE : View.INVISIBLE, find(R.id.vBack).getVisibility());
        // Shown means visible buttons at a height of 32 dp; hidden leaves a 6 dp strip with the
        // buttons invisible.
        assertEquals((int) DensityUtil.dpToPx(shown ? 32 : 6, app), bar.getHeight());
    }

    @Test
    public void autoHideLeavesStripThatTouchAndSwipesBringBack() throws Exception {
        prefs("app").edit().putBoolean("isAutoHide", true).commit();
        connect();
        assertShown(true);
        // 3500 ms without touches hides the bar.
        idle(3500);
        assertShown(false);
        // A tap at y 2 lands on the 6 dp strip and brings the bar back.
        touch(MotionEvent.ACTION_DOWN, 20, 2);
        touch(MotionEvent.ACTION_UP, 20, 2);
        idle(500);
        assertShown(true);
        // With the bar at the bottom, swiping down hides it and swiping up from the strip shows it
        // again; after isTop is set the two directions swap.
        swipe(10, 60);
        assertShown(false);
        swipe(3, -47);
        assertShown(true);
        send("isTop,true");
        swipe(10, -40);
        assertShown(false);
        swipe(3, 53);
        assertShown(true);
    }
}
