/*
 * Robolectric tests for the app-picker screen. setUp clears the screen's static instance and makes
 * AsyncTask work run inline. It also registers one launchable activity labelled Notes in the
 * shadow package manager. open() builds the screen and drains the main looper before any check.
 * One test checks the screen's size, finds the Notes row in the grid and taps its icon; the other
 * sends the screen's close broadcast.
 */
package com.synotra.home.recent.button.navigationbar;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.synotra.home.recent.button.navigationbar.activity.ListOfApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListOfApplicationTest {
    private static final String NOTES = "com.example.notes";

    @Before
    public void setUp() {
        ListOfApplication.instance = null;
        // AsyncTask bodies now run on the calling thread, so any background loading the screen
        // starts has finished by the time open() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ComponentName notes = new ComponentName(NOTES, NOTES + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without the MAIN/LAUNCHER filter the activity would not match launcher queries, so no
        // Notes row would appear and row would stay null, failing at the click.
        pm.addIntentFilterForActivity(notes, launcher);
    }

    private ListOfApplication open() {
        ListOfApplication list = Robolectric.buildActivity(ListOfApplication.class).setup().get();
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void listsLaunchableAppsInDialogSizedGridAndTapLaunchesOne() {
        ListOfApplication list = open();
        Point screen = new Point();
        list.getWindowManager().getDefaultDisplay().getSize(screen);
        ViewGroup.LayoutParams size = list.findViewById(R.id.constraint).getLayoutParams();
        // The cast truncates the product, e.g. a 1080 by 1920 screen expects 972 pixels wide and
        // 1440 high.
        assertEquals((int) (screen.x * 0.90), size.width);
        assertEquals((int) (screen.y * 0.75), size.height);

        GridView grid = list.findViewById(R.id.mAppListGridView);
        View row = null;
        // Each position gets a freshly built view, and the last one whose name text reads Notes is
        // kept.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            if ("Notes".equals(((TextView) v.findViewById(R.id.text_name)).getText().toString())) row = v;
        }
        row.findViewById(R.id.iv_app_icon).performClick();
        assertEquals(NOTES, shadowOf(list).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void listOfApplicationBroadcastClosesTheList() {
        ListOfApplication list = open();
        list.sendBroadcast(new Intent("ListOfApplication"));
        ShadowLooper.idleMainLooper();
        assertTrue(list.isFinishing());
    }
}
