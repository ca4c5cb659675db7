/*
 * Follows the bar-wallpaper flow across screens. The wallpaper row of MainActivity's settings
 * opens a source dialog, the gallery groups MediaStore rows into albums, an album grid opens the
 * crop screen, the crop screen saves a bar-sized image, and the camera route delivers an
 * EXIF-rotated picture. MediaStore is replaced by the Media provider, which returns the static
 * rows cursor that the test filled, or throws while refuse is set. Screens pass data through
 * PermissionHelper's static fields and through the static instance fields of the gallery and album
 * activities, so reset clears them all and registers a fresh provider before each test. Pictures
 * are real JPEG files written into the cache directory.
 */
package com.synotra.home.recent.button.navigationbar;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.synotra.home.recent.button.navigationbar.activity.AlbumImagesActivity;
import com.synotra.home.recent.button.navigationbar.activity.CropImageActivity1;
import com.synotra.home.recent.button.navigationbar.activity.GalleryActivity;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.preference.SetWallpaperAtNav;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The cursor that every Media query returns, with columns for the bucket name, the file path
     * and the id; reset replaces it before each test.
     */
    static MatrixCursor rows;
    /**
     * While this is true, Media throws on any query instead of returning rows.
     */
    static boolean refuse;

    /** MediaStore's provider: the rows the test put in, whatever the query, unless it refuses the query as newer platforms do. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (refuse) throw new IllegalArgumentException("Invalid token GROUP");
            return rows;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // These static fields outlive any single activity, so a path list, URL, bitmap or width
        // left by one test would otherwise reach the next one.
        PermissionHelper.pathList.clear();
        PermissionHelper.lastUrl = null;
        PermissionHelper.cachedBitmap = null;
        PermissionHelper.screenWidth = 0;
        // Both screens keep a static reference to their current instance; clearing it lets the
        // tests check whether a screen set or cleared it.
        AlbumImagesActivity.instance = null;
        GalleryActivity.instance = null;
        rows = new MatrixCursor(new String[]{"bucket_display_name", "_data", "_id"});
        refuse = false;
        // Registered under MediaStore's authority, so queries to media Uris reach Media instead of
        // the real store.
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
    }

    /**
     * Only names a file in the cache directory; nothing is created on disk.
     */
    private File cache(String name) {
        return new File(app.getCacheDir(), name);
    }

    private String image(File file, int width, int height) throws Exception {
        // Parent folders are created first because callers may pass a path whose folders do not
        // exist yet, as with the camera output path below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saves a blank bitmap of the given size as a JPEG at quality 90; the tests use only
            // its size and the fact that it decodes.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** The bar's wallpaper row in MainActivity's settings list, tapped; returns the source dialog. */
    private Dialog sourceDialog(MainActivity main) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) main.getSupportFragmentManager().findFragmentById(R.id.flPreference);
        RecyclerView list = fragment.getListView();
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) list.getAdapter();
        int row = 0;
        // Walks the adapter rows in order until it reaches the first SetWallpaperAtNav preference.
        while (!(adapter.getItem(row) instanceof SetWallpaperAtNav)) {
            row++;
        }
        // Scrolling and then idling the looper binds the row's view holder, which is null while
        // the row is off screen.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.linearLayout_navigation_wallpaper).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void galleryGroupsAlbumsAndOpensOne() throws Exception {
        // Two real images share the Camera album, while the Empty row points to a file that is
        // never written.
        String a = image(cache("a.jpg"), 40, 30), b = image(cache("b.jpg"), 40, 30);
        rows.addRow(new Object[]{"Camera", a, "1"});
        rows.addRow(new Object[]{"Empty", cache("gone.jpg").getPath(), "2"});
        rows.addRow(new Object[]{"Camera", b, "3"});
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sourceDialog(main).findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The gallery is built from the very intent that MainActivity started.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened.intent).setup().get();
        Fragment photos = gallery.getSupportFragmentManager().findFragmentById(R.id.simpleFrameLayout);
        // Detaching and reattaching the photos fragment with commitNow destroys and recreates its
        // view at once, so its list is built again.
        gallery.getSupportFragmentManager().beginTransaction().detach(photos).commitNow();
        gallery.getSupportFragmentManager().beginTransaction().attach(photos).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView albums = gallery.findViewById(R.id.rcv_album);
        // Only one album is expected: the Empty album, whose only file does not exist, is left
        // out.
        assertEquals(1, albums.getAdapter().getItemCount());
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening the album puts its paths into PermissionHelper.pathList in cursor order, a then
        // b, which is where the album screen reads them in the next test.
        assertEquals(Arrays.asList(a, b), PermissionHelper.pathList);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(AlbumImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Camera", next.getStringExtra("album_name"));
        // The gallery closes itself after handing over to the album screen.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void galleryWithoutPhotosOrWhoseQueryIsRefusedShowsEmptyView() {
        // With no rows at all, the empty view shows and the photo area is gone.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_no_photos).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.rl_my_photos).getVisibility());
        rows.addRow(new Object[]{"Camera", cache("a.jpg").getPath(), "1"});
        // A refused query is expected to end the same way as an empty one: the empty view shows
        // instead of the activity failing.
        refuse = true;
        gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_no_photos).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.rl_my_photos).getVisibility());
    }

    @Test
    public void albumPhotosOpenCropOrAlertWhenFailed() throws Exception {
        // good is a real 40×30 JPEG, while bad is a path with no file behind it.
        String good = image(cache("good.jpg"), 40, 30), bad = cache("bad.jpg").getPath();
        PermissionHelper.pathList.addAll(Arrays.asList(good, bad));
        Intent intent = new Intent(app, AlbumImagesActivity.class).putExtra("album_name", "Camera");
        AlbumImagesActivity album = Robolectric.buildActivity(AlbumImagesActivity.class, intent).setup().get();
        // The album screen puts itself into its static instance field on creation and takes its
        // title from the album_name extra.
        assertSame(album, AlbumImagesActivity.instance);
        assertEquals("Camera", album.getTitle());
        RecyclerView grid = album.findViewById(R.id.rcv_images);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent crop = shadowOf(album).getNextStartedActivity();
        assertEquals(CropImageActivity1.class.getName(), crop.getComponent().getClassName());
        // The tapped path is left in PermissionHelper.lastUrl for the crop screen.
        assertEquals(good, PermissionHelper.lastUrl);

        View failed = grid.findViewHolderForAdapterPosition(1).itemView;
        // Loading bad fails asynchronously, and the cell's tag is set once that failure is known,
        // so the test polls for up to 500 rounds of 20 ms, idling the looper each time.
        for (int i = 0; i < 500 && failed.getTag() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        failed.performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // A failed cell shows this alert instead of starting the crop screen.
        assertEquals("Image failed to load.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(album).getNextStartedActivity());
    }

    @Test
    public void cropFromAlbumPathSavesBarWallpaper() throws Exception {
        // An album screen is built first so the test can check that cropping finishes it as well.
        AlbumImagesActivity album = Robolectric.buildActivity(AlbumImagesActivity.class).setup().get();
        // lastUrl is set before the crop screen is built, because that screen is expected to load
        // the 800×600 picture from it.
        PermissionHelper.lastUrl = image(cache("wide.jpg"), 800, 600);
        CropImageActivity1 crop = Robolectric.buildActivity(CropImageActivity1.class).setup().get();
        View button = crop.findViewById(R.id.btn_crop);
        button.performClick();

        int width = app.getResources().getDisplayMetrics().widthPixels;
        // The expected size is the full screen width by 32 dp converted to pixels and truncated;
        // at density 2.0 that gives a height of 64 px.
        int height = (int) (32 * app.getResources().getDisplayMetrics().density);
        // The saved file's path is read back from the "AppSharedPref" file under the key
        // "ImagePath".
        String path = app.getSharedPreferences("AppSharedPref", 0).getString("ImagePath", null);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(width, saved.getWidth());
        assertEquals(height, saved.getHeight());
        // After cropping, the crop button carries the description "WallPaper", and the cached
        // bitmap keeps the full screen width.
        assertEquals("WallPaper", button.getContentDescription());
        assertEquals(width, PermissionHelper.cachedBitmap.getWidth());
        // The crop screen returns RESULT_OK and closes, and the album screen built above is
        // finishing as well.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        assertTrue(album.isFinishing());
    }

    @Test
    public void cameraPictureOpensUprightInCrop() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sourceDialog(main).findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture uses the same request code, 234, as in the settings test.
        assertEquals(234, capture.requestCode);

        // The camera writes a landscape picture taken upright in portrait.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written at the file path of the EXTRA_OUTPUT Uri that the capture intent
        // carried, and is then tagged ROTATE_90.
        String path = image(new File(output.getPath()), 400, 300);
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // receiveResult delivers RESULT_OK with no data intent, so the activity has only the
        // output Uri to go on.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CropImageActivity1.class.getName(), next.getComponent().getClassName());
        // lastUrl holds the output Uri as a string, not a plain file path.
        assertEquals(output.toString(), PermissionHelper.lastUrl);
        CropImageActivity1 crop = Robolectric.buildActivity(CropImageActivity1.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.iv_crop_image)).getDrawable()).getBitmap();
        // The crop view shows the picture turned upright: a 400×300 image with a 90-degree tag
        // comes out 300 wide and 400 high.
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        crop.findViewById(R.id.btn_crop).performClick();
        // After cropping, the cached bitmap's width equals PermissionHelper.screenWidth.
        assertEquals(PermissionHelper.screenWidth, PermissionHelper.cachedBitmap.getWidth());
    }

    @Test
    public void refusedPermissionsRestartOrPointToSettings() {
        // The storage flag claims a grant that the shadow does not have. The gallery is therefore
        // expected to restart Splash_screen with CLEAR_TOP, clear the flag and leave its static
        // instance null.
        PrefsHelper.putBooleanCommit(app, "allow_readwrite", true);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        Intent restart = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Splash_screen.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(PrefsHelper.getBoolean2(app, "allow_readwrite"));
        assertNull(GalleryActivity.instance);

        // With the flag false, a denied camera result on the crop screen shows the permission
        // alert instead.
        PrefsHelper.putBooleanCommit(app, "allow_readwrite", false);
        CropImageActivity1 crop = Robolectric.buildActivity(CropImageActivity1.class).setup().get();
        crop.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please allow permission for storage & camera", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button leads to this app's details page in system settings; the looper is
        // idled so that the work posted by the click runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(crop).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
