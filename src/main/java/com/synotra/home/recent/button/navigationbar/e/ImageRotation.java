package com.synotra.home.recent.button.navigationbar.e;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

/**
 * Provides methods for determine an image rotation.
 */
@SuppressWarnings({"UnusedDeclaration"})
public final class ImageRotation {

    private static final String TAG = "d";

    /**
     * Returns the rotation of the given image.
     * <p>
     *
     * @param context      A context.
     * @param imageUri     The image URI.
     * @param mediaContent <code>True</code> to read the rotation from the image's EXIF data,
     *                     otherwise it is queried from the content resolver.
     * @return The rotation of the image in degrees.
     */
    public static int getRotation(Context context, Uri imageUri, boolean mediaContent) {
        // Always returns 0, 90, 180 or 270 from the EXIF path. On any failure it returns 0.
        int rotation;

        if (mediaContent) {
            rotation = getRotationFromExif(context, imageUri);
        } else {
            rotation = getRotationFromMediaStore(context, imageUri);
        }
        Log.i(TAG, "Image rotation: " + rotation);
        return rotation;
    }

    private static int getRotationFromExif(Context context, Uri imageUri) {
        int rotation = 0;

        try {
            context.getContentResolver().notifyChange(imageUri, null);
            // Reads from the URI's path, so this only succeeds when the URI points at a readable
            // file path. An exception leaves the rotation at 0.
            ExifInterface exif = new ExifInterface(imageUri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations fall to the default and count as 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotation;
    }

    private static int getRotationFromMediaStore(Context context, Uri imageUri) {

        int rotation = 0;
        final String[] imageColumns = {MediaStore.Images.Media.ORIENTATION};

        Cursor cursor = null;
        try {
            // If the query throws or the orientation column is missing, getInt throws, the catch
            // absorbs it, and 0 is returned.
            cursor = context.getContentResolver().query(imageUri, imageColumns, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                rotation = cursor.getInt(cursor.getColumnIndex(imageColumns[0]));
            }
        } catch (Exception e) {
            // the rotation read so far is returned
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null)
                cursor.close();
        }
        return rotation;
    }

    /**
     * Returns a bitmap rotated by the given angle.
     * <p>
     *
     * @param bitmap  The bitmap image to be rotated.
     * @param degrees The rotation angle in degrees.
     * @return The rotated bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Returns the same instance unchanged for null or zero degrees. Otherwise it returns a new
        // filtered bitmap and leaves the input untouched.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

}
