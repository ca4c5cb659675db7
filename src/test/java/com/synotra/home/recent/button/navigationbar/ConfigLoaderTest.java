/*
 * Each test points the navigation.config.url system property at a local MockWebServer, resets
 * ConfigLoader's static list and ids to known values, and drives one fetch per response. fetch
 * waits for ConfigLoader's callback to post work to the main looper and then runs that work, so
 * the assertions see the applied result. The tests share ConfigLoader's static state, which is why
 * setUp resets it.
 */
package com.synotra.home.recent.button.navigationbar;

import android.app.Application;
import android.os.Looper;

import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;
import com.synotra.home.recent.button.navigationbar.util.NavigationItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The remote config: served here by a local server at the URL the setting names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigLoaderTest {
    /**
     * JUnit creates one instance per test method, so each test gets a fresh server.
     */
    private final MockWebServer server = new MockWebServer();
    private String url;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Saves the previous property value so tearDown can restore it.
        url = System.getProperty("navigation.config.url");
        System.setProperty("navigation.config.url", server.url("/").toString());
        ConfigLoader.navigationItems.clear();
        // Seeding all four ids with "old" lets a test tell whether a fetch overwrote them.
        ConfigLoader.interstitialId = ConfigLoader.nativeId = ConfigLoader.bannerId = ConfigLoader.purchaseId = "old";
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("navigation.config.url", url);
        server.shutdown();
    }

    private void fetch(MockResponse response) throws InterruptedException {
        server.enqueue(response);
        ConfigLoader.fetchConfig();
        // ConfigLoader appends its own path to the configured base URL, so every fetch must hit
        // this exact path.
        assertEquals("/sample-owner/CPD/main/Navigation", server.takeRequest().getPath());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The callback arrives on another thread; polling up to 500 times at 10 ms, about 5 s in
        // all, waits until it has posted to the main looper.
        for (int i = 0; i < 500 && looper.isIdle(); i++) {
            Thread.sleep(10);
        }
        // A looper that is still idle means the callback never posted, and the test fails here.
        assertFalse("the callback reached the main looper", looper.isIdle());
        // Runs the posted work on the main looper.
        looper.idle();
    }

    private static String ids() {
        return ConfigLoader.interstitialId + "," + ConfigLoader.nativeId + "," + ConfigLoader.bannerId + "," + ConfigLoader.purchaseId;
    }

    @Test
    public void fetchSetsTheIdsFromTheFirstItem() throws Exception {
        fetch(new MockResponse().setBody("{\"data\":["
                + "{\"admob_interstitial\":\"i1\",\"admob_native\":\"n1\",\"admob_banner\":\"b1\",\"ispurchaseItem\":\"true\"},"
                + "{\"admob_interstitial\":\"i2\",\"admob_native\":\"n2\",\"admob_banner\":\"b2\",\"ispurchaseItem\":\"false\"}]}"));
        // Only the first item's fields set the ids, while the list keeps both items.
        assertEquals("i1,n1,b1,true", ids());
        assertEquals(2, ConfigLoader.navigationItems.size());
    }

    @Test
    public void aResponseWithoutItemsKeepsTheIds() throws Exception {
        ConfigLoader.navigationItems.add(new NavigationItem());
        // A 404 and a body without data both leave the existing item alone, yet each still posts
        // to the main looper, because fetch asserts that.
        fetch(new MockResponse().setResponseCode(404));
        fetch(new MockResponse().setBody("{}"));
        assertEquals(1, ConfigLoader.navigationItems.size());

        // An empty data array clears the list but, having no first item, keeps the old ids.
        fetch(new MockResponse().setBody("{\"data\":[]}"));
        assertEquals(0, ConfigLoader.navigationItems.size());
        assertEquals("old,old,old,old", ids());
    }
}
