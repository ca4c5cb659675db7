/*
 * Builds each screen with Robolectric, runs its posted work over five seconds of looper time and
 * prints it. It then builds whichever activity that screen started, looping until a screen starts
 * nothing. Printing walks the decor view tree depth first and skips hidden subtrees entirely.
 */
package com.synotra.home.recent.button.navigationbar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would (mvn test -Dtest=StartApp): opens Splash_screen, follows each
 * activity that gets started, and prints each screen's name and visible texts, up to the first
 * screen that waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash_screen.class);
        // setup() runs create, start and resume, as a real launch would.
        Activity activity = Robolectric.buildActivity(Splash_screen.class, intent).setup().get();
        while (true) {
            // Advances the paused main looper's clock by five seconds, so tasks posted with delays
            // up to that long run before the screen is inspected.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component names no class to build, so it ends the walk just as a
            // missing intent does.
            if (next == null || next.getComponent() == null) {
                System.out.println("(waits for the user)");
                return;
            }
            activity = start(next);
        }
    }

    private static Activity start(Intent intent) {
        try {
            // A class that is not an Activity makes asSubclass throw ClassCastException; a missing
            // class is rethrown as an IllegalStateException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so returning here
        // prunes the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
