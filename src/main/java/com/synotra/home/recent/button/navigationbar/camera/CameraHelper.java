package com.synotra.home.recent.button.navigationbar.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class CameraHelper {

    /**
     * The file a capture writes to, in the app's external cache.
     */
    public static File getCameraFile(Context context, String name) {
        // name goes before the extension: "" gives camera.jpg and "2" gives camera2.jpg.
        // ImagePickerIntents falls back only to the "" name.
        return new File(context.getExternalCacheDir(), "camera" + name + ".jpg");
    }

    /**
     * A capture intent whose picture is written to getCameraFile.
     */
    public static Intent getCameraIntent(Context context, String name) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCameraFile(context, name)));
        return intent;
    }
}
