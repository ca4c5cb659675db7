/*
 * Exercises helper classes one at a time under Robolectric, calling their methods directly and
 * steering their inputs through the platform. The inputs are shadow permission grants,
 * SharedPreferences written with PrefsHelper, resource qualifiers, and a small ContentProvider
 * that answers rotation queries. The tests share only the application object. Within a test the
 * order of steps matters, since each step starts from the preference values and grants that the
 * previous step left behind.
 */
package com.synotra.home.recent.button.navigationbar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.synotra.home.recent.button.navigationbar.e.Direction;
import com.synotra.home.recent.button.navigationbar.e.ImageRotation;
import com.synotra.home.recent.button.navigationbar.e.SwipeListener;
import com.synotra.home.recent.button.navigationbar.f.ProgressDialogFragment;
import com.synotra.home.recent.button.navigationbar.h.a.AdScheduler;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.i.ScreenDensity;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the app's jobs rest on: grants, saved images, ad timing, swipes, density, prefs, rotation, spinner. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkPermissionsClearsTheFlagOfTheMissingGrant() {
        // The activity is built but not set up: only an Activity reference is needed, so no
        // lifecycle runs.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Before any flag is stored or any grant is denied, the check passes.
        assertTrue(PermissionHelper.checkPermissions(activity, 1));

        PrefsHelper.putBooleanCommit(app, "allow_readwrite", true);
        PrefsHelper.putBooleanCommit(app, "allow_camera", true);
        // With both flags set and all three grants denied, the check fails and clears only the
        // storage flag; the camera flag stays true.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertFalse(PermissionHelper.checkPermissions(activity, 1));
        assertFalse(PrefsHelper.getBoolean2(app, "allow_readwrite"));
        assertTrue(PrefsHelper.getBoolean2(app, "allow_camera"));

        PrefsHelper.putBooleanCommit(app, "allow_readwrite", true);
        // Read storage is now granted while write storage and camera are still denied: the storage
        // flag stays true, and this time the camera flag is cleared.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertFalse(PermissionHelper.checkPermissions(activity, 1));
        assertTrue(PrefsHelper.getBoolean2(app, "allow_readwrite"));
        assertFalse(PrefsHelper.getBoolean2(app, "allow_camera"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PrefsHelper.putBooleanCommit(app, "allow_camera", true);
        // With every grant present and the camera flag restored, the check passes again.
        assertTrue(PermissionHelper.checkPermissions(activity, 1));
    }

    @Test
    public void saveBitmapToStorageReturnsTheSavedImageFile() {
        // The directory is created first because the helper is expected to write its file into it.
        new File(PermissionHelper.storageDir).mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        String path = PermissionHelper.saveBitmapToStorage(bitmap);
        // The path doubles as the failure message, so a missing file shows where it was looked
        // for.
        assertTrue(path, new File(path).isFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(40, saved.getWidth());
        assertEquals(20, saved.getHeight());
        // The centre pixel is checked with margins, strongly red and weakly green, rather than for
        // an exact colour.
        assertTrue(Color.red(saved.getPixel(20, 10)) > 200 && Color.green(saved.getPixel(20, 10)) < 50);
    }

    @Test
    public void shouldShowAdOnlyOnceTheHourOrDateMoves() {
        SharedPreferences prefs = app.getSharedPreferences("ads", 0);
        // The first call on empty "ads" prefs and a repeat with the same (10, 5) pair both return
        // false; changing the first argument to 11, or the second to 6, returns true.
        assertFalse(AdScheduler.shouldShowAd(prefs, 10, 5));
        assertFalse(AdScheduler.shouldShowAd(prefs, 10, 5));
        assertTrue(AdScheduler.shouldShowAd(prefs, 11, 5));
        assertTrue(AdScheduler.shouldShowAd(prefs, 10, 6));
    }

    @Test
    public void swipesMapToTheirDirections() {
        SwipeListener swipe = new SwipeListener();
        // calculateAngle takes (x1, y1, x2, y2): moving right along x gives 0 degrees, and moving
        // from y 10 to y 0 gives 90, so a smaller y counts as up.
        assertEquals(0, swipe.calculateAngle(0, 0, 10, 0), 1e-9);
        assertEquals(90, swipe.calculateAngle(0, 10, 0, 0), 1e-9);
        assertEquals(Direction.up, swipe.getDirection(0, 100, 0, 0));
        assertEquals(Direction.down, swipe.getDirection(0, 0, 0, 100));
        assertEquals(Direction.left, swipe.getDirection(100, 0, 0, 0));
        assertEquals(Direction.right, swipe.getDirection(0, 0, 100, 0));
        // The fromAngle sectors start inclusively at 45, 135, 225 and 315: 44.9 is still right, 45
        // is up, and 315 wraps back to right.
        assertEquals(Direction.right, Direction.fromAngle(44.9));
        assertEquals(Direction.up, Direction.fromAngle(45));
        assertEquals(Direction.left, Direction.fromAngle(135));
        assertEquals(Direction.down, Direction.fromAngle(225));
        assertEquals(Direction.right, Direction.fromAngle(315));
    }

    @Test
    public void densityNames() {
        // setQualifiers changes the density that the next call reads; 420dpi has no named bucket
        // and is expected to give "Unknown".
        RuntimeEnvironment.setQualifiers("hdpi");
        assertEquals("HDPI", ScreenDensity.getDensityName());
        RuntimeEnvironment.setQualifiers("xxxhdpi");
        assertEquals("XXXHDPI", ScreenDensity.getDensityName());
        RuntimeEnvironment.setQualifiers("420dpi");
        assertEquals("Unknown", ScreenDensity.getDensityName());
    }

    @Test
    public void adsStayEnabledUnlessRemovedIsStoredTrue() {
        // With no value stored, and also with false stored, ads stay on; only a stored true turns
        // them off.
        assertTrue(DialogUtil.isAdsEnabled(app));
        PrefsHelper.putBooleanCommit(app, "is_ads_removed", false);
        assertTrue(DialogUtil.isAdsEnabled(app));
        PrefsHelper.putBooleanCommit(app, "is_ads_removed", true);
        assertFalse(DialogUtil.isAdsEnabled(app));
        // Progress, which this test never writes, reads back as 0.
        assertEquals(0, PrefsHelper.getInt2(app, "Progress"));
    }

    /**
     * Answers any query with one row whose orientation column is 180, whatever the Uri or
     * projection; the write methods do nothing.
     */
    public static class OrientationProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"orientation"});
            cursor.addRow(new Object[]{180});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void imageRotationFromExifOrMediaStore() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // EXIF orientation ROTATE_90 is written into the JPEG, so getRotation called with true has
        // a tag to read, and the result is expected to be 90 degrees.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        assertEquals(90, ImageRotation.getRotation(app, Uri.fromFile(file), true));

        // Registers the stub under the authority rotation.test, so the content Uri below is
        // answered with 180 when getRotation is called with false.
        Robolectric.setupContentProvider(OrientationProvider.class, "rotation.test");
        assertEquals(180, ImageRotation.getRotation(app, Uri.parse("content://rotation.test/1"), false));

        // A rotation of 0 returns the very same bitmap; a rotation of 90 swaps the sides, so the
        // bitmap that was 4 wide comes back 4 high.
        assertSame(bitmap, ImageRotation.rotateBitmap(bitmap, 0));
        assertEquals(4, ImageRotation.rotateBitmap(bitmap, 90).getHeight());
    }

    @Test
    public void progressSpinnerIgnoresBack() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ProgressDialogFragment fragment = ProgressDialogFragment.newInstance();
        // show() commits a fragment transaction, and idling the main looper lets it run, so
        // getDialog is set and the dialog is showing.
        fragment.show(activity.getSupportFragmentManager(), "progress");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();
        // A full back press, down then up, is dispatched to the dialog, and the looper is idled so
        // any dismissal would have run before the check.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
