/*
 * Shows a borderless, transparent window with a grid of every launchable activity on the device.
 * onCreate stores the display size in PermissionHelper's static fields, sizes the container from
 * them and starts an AsyncTask. That task queries the package manager off the main thread and then
 * binds an AppListAdapter. A broadcast with action "ListOfApplication" closes the window, and the
 * static instance field exposes the live activity.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.adapter.AppListAdapter;
import com.synotra.home.recent.button.navigationbar.g.IconItem;
import com.synotra.home.recent.button.navigationbar.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class ListOfApplication extends AppCompatActivity {

    private List<IconItem>   apps;
    private GridView         appGrid;
    private LinearLayout     container;
    private TextView         titleView;
    /**
     * Cleared in onDestroy only when it still points at this activity, so an older instance cannot
     * wipe out a newer one.
     */
    public  static Activity  instance;

    /**
     * Registered in onCreate and unregistered in onDestroy; any broadcast matching the
     * "ListOfApplication" filter closes this activity.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    private void initViews() {
        appGrid    = findViewById(R.id.mAppListGridView);
        container  = findViewById(R.id.constraint);
        titleView  = findViewById(R.id.dialogTitle);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("List of Apps");
        titleView.setTextColor(Color.WHITE);
    }

    private void loadAppList() {
        // Drops any earlier list before the background task replaces it.
        if (apps != null) apps.clear();

        // The params object is changed in place during onCreate, before the first layout pass, so
        // the new size applies. For example, 1080 x 1920 gives 972 x 1440.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = (int)(PermissionHelper.screenHeight * 0.75);
        params.width = (int)(PermissionHelper.screenWidth * 0.90);

        new LoadAppsTask().execute();
    }

    /**
     * Returns one IconItem per activity matching MAIN with LAUNCHER, so a package with two
     * launcher entries shows up twice. Loading labels and icons is slow, which is why this runs in
     * doInBackground.
     */
    private List<IconItem> loadInstalledApps() {
        List<IconItem> resultList = new ArrayList<>();
        Intent launchIntent = new Intent("android.intent.action.MAIN", null);
        launchIntent.addCategory("android.intent.category.LAUNCHER");

        List<ResolveInfo> allApps = getPackageManager().queryIntentActivities(launchIntent, 0);

        for (int i = 0; i < allApps.size(); i++) {
            ResolveInfo info = allApps.get(i);
            String name = info.activityInfo.loadLabel(getPackageManager()).toString();
            Drawable icon = info.activityInfo.loadIcon(getPackageManager());
            String packageName = info.activityInfo.packageName;
            resultList.add(new IconItem(name, icon, packageName));
        }
        return resultList;
    }

    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread. The field is read only in onPostExecute, which runs on the
            // main thread after this returns.
            apps = loadInstalledApps();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // isDestroyed exists only from API 17. On older devices the adapter is set without
            // this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) return;
            releaseResources();
            appGrid.setAdapter(new AppListAdapter(ListOfApplication.this, apps));
        }
    }

    private void releaseResources() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, and
        // it is requested here even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_application);
        instance = this;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // These static values are shared with other screens, IconActivity included, which read
        // them for sizing.
        PermissionHelper.screenWidth = point.x;
        PermissionHelper.screenHeight  = point.y;

        registerReceiver(finishReceiver, new IntentFilter("ListOfApplication"));
        initViews();
        loadAppList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
        if (instance == this) {
            instance = null;
        }
        unregisterReceiver(finishReceiver);
    }
}
