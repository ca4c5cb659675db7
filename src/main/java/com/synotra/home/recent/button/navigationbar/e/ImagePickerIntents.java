package com.synotra.home.recent.button.navigationbar.e;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synotra.home.recent.button.navigationbar.camera.CameraHelper;

import java.io.File;

public class ImagePickerIntents {

    /**
     * The picked image: the result's data Uri, else the file the camera wrote, else null.
     */
    public static Uri getPickedImageUri(Context context, int requestCode, int resultCode, Intent data) {
        // A capture given EXTRA_OUTPUT may return no data, so the camera file is the fallback.
        // requestCode and resultCode play no part in the choice.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        File file = CameraHelper.getCameraFile(context, "");
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
