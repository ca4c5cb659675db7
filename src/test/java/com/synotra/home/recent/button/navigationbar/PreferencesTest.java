/*
 * Taps the rows of MainActivity's settings screen under Robolectric and checks each result. A
 * result is a value written to the "app" SharedPreferences and through PrefsHelper, a "key,value"
 * entry in MainActivityTest.announced(), an activity started, a dialog shown, or a permission
 * requested. setUp runs before each test, so every test gets a freshly launched MainActivity, the
 * PreferenceFragmentCompat it hosts in flPreference, and the "app" preferences file. Some rows are
 * plain views found on the activity; others are preferences found by key on the fragment. The two
 * colour tests share pickFourthColour, which lays out the picker grid by hand so that its cells
 * exist to be tapped.
 */
package com.synotra.home.recent.button.navigationbar;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.activity.AddEmojiAtNavigation;
import com.synotra.home.recent.button.navigationbar.activity.ChangeIconPositionActivity;
import com.synotra.home.recent.button.navigationbar.activity.GalleryActivity;
import com.synotra.home.recent.button.navigationbar.activity.IconActivity;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.activity.NavBarEffectActivity;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.synotra.home.recent.button.navigationbar.MainActivityTest.announced;
import static com.synotra.home.recent.button.navigationbar.MainActivityTest.app;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    MainActivity activity;
    PreferenceFragmentCompat fragment;
    /**
     * Mode 0 is Context.MODE_PRIVATE; the tests read this file directly to see what a tap stored.
     */
    SharedPreferences appPrefs;

    @Before
    public void setUp() {
        // Called before launch() so the service state is already in place when MainActivity is
        // created.
        MainActivityTest.enableService();
        activity = MainActivityTest.launch();
        // The cast expects flPreference to hold a PreferenceFragmentCompat; the preference-based
        // tests find their rows through this fragment.
        fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.flPreference);
        appPrefs = app.getSharedPreferences("app", 0);
    }

    @Test
    public void vibrateRowStoresAndAnnounces() {
        // The vibration row is a view on the activity, not a preference, so it is clicked
        // directly; the test expects the value to go from false to true and the change to be
        // announced as "isVibrate,true".
        activity.findViewById(R.id.llVibration).performClick();
        assertTrue(appPrefs.getBoolean("isVibrate", false));
        assertTrue(announced().contains("isVibrate,true"));
    }

    @Test
    public void topRowStoresAndAnnounces() {
        activity.findViewById(R.id.llTop).performClick();
        assertTrue(appPrefs.getBoolean("isTop", false));
        // Besides the boolean, the top row is expected to set PrefsHelper's topBottomKey to 1.
        assertEquals(1, PrefsHelper.getInt2(app, PrefsHelper.topBottomKey));
        assertTrue(announced().contains("isTop,true"));
    }

    @Test
    public void emojiRowOpensEmojiScreen() {
        activity.findViewById(R.id.linearLayout_navigation_emoji).performClick();
        // getNextStartedActivity yields null when nothing was started, so the chained call fails
        // the test in that case.
        assertEquals(AddEmojiAtNavigation.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wallpaperRowOffersCameraAndGallery() {
        // Granted up front so the camera choice starts the capture; the next test leaves them out
        // and gets a permission request instead.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.linearLayout_navigation_wallpaper).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The request codes are checked as given: 234 for the camera and, below, 1001 for the
        // gallery.
        assertEquals(234, camera.requestCode);
        // Choosing a source dismisses the dialog, so the row is tapped again below to open a new
        // one.
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.linearLayout_navigation_wallpaper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        assertEquals(1001, gallery.requestCode);
    }

    @Test
    public void wallpaperCameraWithoutPermissionAsksForIt() {
        activity.findViewById(R.id.linearLayout_navigation_wallpaper).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        // Without a grant, the camera choice is expected to ask for CAMERA alone, with request
        // code 34, even though storage is not granted either.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(34, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void screenRowsOpenTheirActivities() {
        // screens and keys are parallel arrays: keys[i] is the preference that must open
        // screens[i], so "order" opens ChangeIconPositionActivity. Each getNextStartedActivity
        // call removes the intent it returns, so every pass sees only its own start.
        Class<?>[] screens = {IconActivity.class, ChangeIconPositionActivity.class, NavBarEffectActivity.class};
        String[] keys = {"icon", "order", "effect"};
        for (int i = 0; i < keys.length; i++) {
            fragment.findPreference(keys[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Opens the colour picker of the given row and taps its fourth colour. */
    private void pickFourthColour(String key) {
        fragment.findPreference(key).performClick();
        // The picker dialog's custom container holds the colour grid as its first child.
        RecyclerView grid = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0);
        // Measuring with spec 0 (UNSPECIFIED) and laying out 1080 px wide makes the RecyclerView
        // create its item views; without this, getChildAt(3) would have no cell to return.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // Child 3 is the fourth cell, which matches index 3 of the colour array the callers read,
        // as long as the grid has not scrolled.
        grid.getChildAt(3).performClick();
    }

    @Test
    public void backgroundColourPickStoresAndAnnounces() {
        // The expected value is parsed from the same array entry that the fourth cell is expected
        // to show.
        int colour = Color.parseColor(app.getResources().getStringArray(R.array.bg_colors)[3]);
        pickFourthColour("colorBg");
        assertEquals(colour, appPrefs.getInt("colorBg", 0));
        // The pick is stored twice: in the "app" file under "colorBg", and through PrefsHelper
        // under bgColorNameKey.
        assertEquals(colour, PrefsHelper.getInt2(app, PrefsHelper.bgColorNameKey));
        assertTrue(announced().contains("colorBg," + colour));
    }

    @Test
    public void buttonColourPickStoresAndAnnounces() {
        int colour = Color.parseColor(app.getResources().getStringArray(R.array.btn_colors)[3]);
        pickFourthColour("colorBtn");
        assertEquals(colour, appPrefs.getInt("colorBtn", 0));
        // The button colour is stored twice as well, the second time through PrefsHelper under
        // buttonColorNameKey.
        assertEquals(colour, PrefsHelper.getInt2(app, PrefsHelper.buttonColorNameKey));
        assertTrue(announced().contains("colorBtn," + colour));
    }

    @Test
    public void autoHideStoresAndAnnounces() {
        // Auto-hide is a preference, so it is reached by key on the fragment; one click is
        // expected to turn it from false to true.
        fragment.findPreference("isAutoHide").performClick();
        assertTrue(appPrefs.getBoolean("isAutoHide", false));
        assertTrue(announced().contains("isAutoHide,true"));
    }

    @Test
    public void heightSeekBarKeepsProgressAndAnnouncesHeight() {
        SeekBar bar = activity.findViewById(R.id.seekbar);
        // MotionEvent.obtain takes (downTime, eventTime, action, x, y, metaState); here the press
        // and the release both land at x equal to the bar's width, its right end.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
        // The stored progress and the announced height differ: a progress of 32 is expected to be
        // announced as sbHeight 64.
        assertEquals(32, PrefsHelper.getInt2(app, "Progress"));
        assertTrue(announced().contains("sbHeight,64"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sectionTitlesTakeTheirDimensionInPixels() {
        float size = app.getResources().getDimension(R.dimen._8sdp);
        RecyclerView list = fragment.getListView();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) list.getAdapter();
        int sections = 0;
        // Only categories with a title count. Each one is scrolled to and the main looper idled,
        // so its view holder is bound before findViewHolderForAdapterPosition is asked for it.
        for (int row = 0; row < adapter.getItemCount(); row++) {
            if (adapter.getItem(row) instanceof PreferenceCategory && adapter.getItem(row).getTitle() != null) {
                list.scrollToPosition(row);
                ShadowLooper.idleMainLooper();
                TextView title = list.findViewHolderForAdapterPosition(row).itemView.findViewById(android.R.id.title);
                assertEquals(size, title.getTextSize(), 0.01f);
                sections++;
            }
        }
        // Exactly four titled sections are expected; untitled categories are skipped by the check
        // above.
        assertEquals(4, sections);
    }
}
