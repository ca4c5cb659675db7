/*
 * onCreateView decodes the image once into the bitmap field and enables the crop button only when
 * decoding succeeded, which lets cropAndSave assume a non-null bitmap. cropAndSave cuts the
 * largest centred region with the bar's aspect ratio, scales it to the bar's pixel size, saves it
 * through PermissionHelper.saveBitmapToStorage and records the path under ImagePath. It then hands
 * the result to the host activity, which must be a CropImageActivity1.
 */
package com.synotra.home.recent.button.navigationbar.f;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.CropImageActivity1;
import com.synotra.home.recent.button.navigationbar.e.ImageRotation;
import com.synotra.home.recent.button.navigationbar.h.a.DensityUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import java.io.File;
import java.io.InputStream;

/**
 * Shows the image at PermissionHelper.lastUrl upright and crops its centre to the bar's shape (screen
 * width by bar height) as the bar's wallpaper.
 */
public class SettingsFragment extends Fragment {
    /**
     * The decoded and rotated image, or null when there is no URL or decoding failed; it is set
     * only in onCreateView.
     */
    private Bitmap bitmap;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        bitmap = loadImage();
        ((ImageView) view.findViewById(R.id.iv_crop_image)).setImageBitmap(bitmap);
        View cropButton = view.findViewById(R.id.btn_crop);
        // A null bitmap leaves the button disabled, so taps do not reach cropAndSave, which reads
        // the bitmap's size.
        cropButton.setEnabled(bitmap != null);
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSave(v);
            }
        });
        return view;
    }

    /**
     * An album gives a file path, the camera a file:// or content:// Uri string. Large photos are
     * sampled down to about twice the screen width.
     */
    private Bitmap loadImage() {
        String url = PermissionHelper.lastUrl;
        if (url == null || url.isEmpty()) {
            return null;
        }
        Context context = requireContext();
        Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight without
            // allocating pixels, and the stream is reopened below because this pass consumed it.
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Example with a 1080-pixel screen: a short side of 6000 gives 6000/2=3000 ≥ 2160, so
            // the size becomes 2; then 6000/4=1500 falls short and the loop stops, decoding a
            // short side of 3000. A short side of 3000 stays at 1.
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= 2 * screenWidth()) {
                options.inSampleSize *= 2;
            }
            in = context.getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            // A content Uri's rotation comes from the media store, a file's from its EXIF data.
            int rotation = ImageRotation.getRotation(context, uri, !"content".equals(uri.getScheme()));
            return ImageRotation.rotateBitmap(decoded, rotation);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the width cached in PermissionHelper and falls back to the current display metrics when
     * that width is not positive.
     */
    private int screenWidth() {
        if (PermissionHelper.screenWidth > 0) {
            return PermissionHelper.screenWidth;
        }
        return getResources().getDisplayMetrics().widthPixels;
    }

    private void cropAndSave(View view) {
        Context context = requireContext();
        int width = screenWidth();
        // The bar is 32dp plus the size setting, as NavigationBarService draws it.
        int height = (int) DensityUtil.dpToPx(32 + PrefsHelper.getInt2(context, "Progress"), context);
        int cropWidth = bitmap.getWidth();
        // Starts from the full bitmap width and derives the matching height; a 3000x2000 bitmap, a
        // 1080-pixel screen and a 120-pixel bar give 3000x333.
        int cropHeight = cropWidth * height / width;
        // A very wide image cannot supply that height, so the height is capped and the width is
        // derived from it: 3000x200 with the same bar becomes 1800x200.
        if (cropHeight > bitmap.getHeight()) {
            cropHeight = bitmap.getHeight();
            cropWidth = cropHeight * width / height;
        }
        // The offsets centre the region, and Math.max keeps a zero size from reaching
        // createBitmap, which rejects widths or heights below 1.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                (bitmap.getHeight() - cropHeight) / 2, Math.max(cropWidth, 1), Math.max(cropHeight, 1));
        // Scaling to exactly screen width by bar height makes the saved image match the bar pixel
        // for pixel, whatever the source resolution.
        cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        String path = PermissionHelper.saveBitmapToStorage(cropped);
        // Only a successful save updates ImagePath and announces "WallPaper" through the same
        // accessibility channel PreferencesFragment uses. The cropped bitmap still goes to the
        // activity when saving fails.
        if (path != null) {
            context.getSharedPreferences("AppSharedPref", Context.MODE_MULTI_PROCESS).edit()
                    .putString("ImagePath", path).apply();
            view.setContentDescription("WallPaper");
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        }
        ((CropImageActivity1) requireActivity()).returnCroppedImage(cropped);
    }
}
