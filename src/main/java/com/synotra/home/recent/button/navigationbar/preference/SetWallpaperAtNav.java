/*
 * Lets the user pick a navigation-bar wallpaper image from the camera or from a gallery screen.
 * Binding makes linearLayout_navigation_wallpaper open a small chooser dialog. Each choice first
 * checks its runtime permission. If the permission is already granted, the code records the chosen
 * source in PermissionHelper.cameraAllowed and launches an activity for result. Dialogs,
 * permission requests and launches all go through the static MainActivity.instance, so their
 * callbacks arrive in that activity under request codes 34, 35, 234 or 1001.
 */
package com.synotra.home.recent.button.navigationbar.preference;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.GalleryActivity;
import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.camera.CameraHelper;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

public class SetWallpaperAtNav extends PreferenceCategory {
    public SetWallpaperAtNav(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SetWallpaperAtNav(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public SetWallpaperAtNav(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SetWallpaperAtNav(Context context) {
        super(context);
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it starts the system request
     * with the given code and returns false, and the outcome arrives in the activity's permission
     * callback.
     */
    private boolean requestCameraPermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(MainActivity.instance, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(MainActivity.instance, new String[]{"android.permission.CAMERA"}, requestCode);
        return false;
    }

    /**
     * A grant of either WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE is enough. When neither is
     * granted, both are requested together and false is returned.
     */
    private boolean requestStoragePermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(MainActivity.instance, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(MainActivity.instance, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(MainActivity.instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
        return false;
    }

    private void showImageSourceDialog() {
        final Dialog dialog = new Dialog(MainActivity.instance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dlg_camera_gallery);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // An exception from show() is caught and dropped, and the click listeners below are still
        // attached to the dialog's views.
        try {
            dialog.show();
        } catch (Exception e) {
        }
        dialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With permission missing, nothing is launched, but the dialog is still cancelled.
                if (SetWallpaperAtNav.this.requestCameraPermission(34)) {
                    PermissionHelper.cameraAllowed = true;
                    // cameraAllowed is set to true before the camera launch, and the gallery path
                    // sets it to false. The camera result returns to MainActivity with request
                    // code 234.
                    MainActivity.instance.startActivityForResult(CameraHelper.getCameraIntent(MainActivity.instance, ""), 234);
                }
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (SetWallpaperAtNav.this.requestStoragePermission(35)) {
                    PermissionHelper.cameraAllowed = false;
                    Intent intent = new Intent(MainActivity.instance, GalleryActivity.class);
                    // The gallery screen's result comes back to MainActivity under request code
                    // 1001.
                    MainActivity.instance.startActivityForResult(intent, 1001);
                }
                dialog.cancel();
            }
        });
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.findViewById(R.id.linearLayout_navigation_wallpaper).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SetWallpaperAtNav.this.showImageSourceDialog();
            }
        });
    }
}
