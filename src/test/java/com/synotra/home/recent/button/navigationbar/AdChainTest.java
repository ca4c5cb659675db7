/*
 * Runs under Robolectric with the real MainApplication, and first confirms that its isAdLoaded
 * flag is false before pressing back.
 */
package com.synotra.home.recent.button.navigationbar;

import com.synotra.home.recent.button.navigationbar.activity.CropImageActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ad chain: no interstitial loads, Unity is never ready, so back just leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class AdChainTest {

    @Test
    public void backWithNoAdLoadedFinishesTheScreen() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The check below only covers the plain exit while the application reports no loaded ad.
        assertFalse(app.isAdLoaded());
        // setup() runs create, start and resume, so the screen is fully shown before back is
        // pressed.
        CropImageActivity1 activity = Robolectric.buildActivity(CropImageActivity1.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
