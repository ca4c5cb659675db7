package com.synotra.home.recent.button.navigationbar.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.synotra.home.recent.button.navigationbar.activity.MainActivity;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;

/**
 * Started service that waits for the accessibility check to pass, then reopens MainActivity and
 * stops itself.
 */
public class CheckPermissionService extends Service {

    private Handler handler;
    private Runnable recheckTask;

    @Override
    public void onCreate() {
        Log.e("CheckPermission", "CheckPermissionService");
        handler = new Handler();
        recheckTask = new PermissionRecheckTask(this);
        // The first check runs half a second after creation, and later checks run every 300 ms on
        // the same handler.
        handler.postDelayed(recheckTask, 500);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed before polling
        // finishes.
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is only ever started.
        return null;
    }

    // Polls until the permission is granted, then reopens the main screen and stops the service.
    class PermissionRecheckTask implements Runnable {
        final CheckPermissionService context;

        PermissionRecheckTask(CheckPermissionService service) {
            this.context = service;
        }

        public void run() {
            // Polling continues until this returns true; there is no retry limit, so the service
            // stays alive while the check fails.
            if (AccessibilityHelper.isAccessibilityServiceEnabled(context)) {
                SharedPreferences sharedpreferences = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
                String status = sharedpreferences.getString("isPayment", "");
                if (status.equals("Yes")) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is launched from a
                    // service context, not an activity.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // The just_enable extra lets MainActivity know it was reopened by this service
                    // after the check passed.
                    intent.putExtra("just_enable", true);
                    context.startActivity(intent);
                    // Stopping here ends polling, because no new callback is posted on this path.
                    context.stopSelf();
                } else {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    intent.putExtra("just_enable", true);
                    context.startActivity(intent);
                    context.stopSelf();
                }
            } else {
                // Reposts the same task, so each run schedules at most one next check.
                handler.postDelayed(recheckTask, 300);
            }
        }
    }
}
