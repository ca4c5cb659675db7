/*
 * Draws a replacement back, home and recents bar as an overlay window owned by an accessibility
 * service, and turns touches on it into global actions. Settings are read from the "app"
 * preferences when the service connects; later changes arrive as accessibility events from the
 * app's own package whose content description is "key,value". Each handler updates a field,
 * persists it, and usually tears down the overlay and rebuilds it through buildLayout, which
 * inflates the layout, fills every view field and applies colors, height, emoji, wallpaper and the
 * auto-hide timer. Hiding slides the bar off screen and BarAnimListener shrinks it to a thin
 * transparent strip; a tap or swipe on that strip calls setBarVisible(true). The flags touchDown,
 * buttonHeld and isAnimating are shared by the touch handler, the gesture listener and the
 * animation callbacks, and most methods assume buildLayout has already filled the view fields.
 */
package com.synotra.home.recent.button.navigationbar.service;

import android.accessibilityservice.AccessibilityService;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.activity.ListOfApplication;
import com.synotra.home.recent.button.navigationbar.h.a.DensityUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.i.ScreenDensity;
import com.synotra.home.recent.button.navigationbar.e.Direction;
import com.synotra.home.recent.button.navigationbar.e.SwipeListener;

import java.io.File;

/**
 * The service registers itself as both the touch and the long-click listener of mainBar, so
 * onTouch and onLongClick receive that view's input directly.
 */
public class NavigationBarService extends AccessibilityService implements View.OnTouchListener, View.OnLongClickListener {
    /**
     * Icon views looked up by buildLayout on each rebuild; they are replaced whenever the layout
     * is inflated again, so references held elsewhere go stale after a rebuild.
     */
    private ImageView backIcon, homeIcon, recentIcon;
    /**
     * Root view of the overlay window. It is null until buildLayout first runs; setting handlers
     * remove it and set it back to null so the next buildLayout creates a new window with fresh
     * window parameters.
     */
    private FrameLayout overlayLayout;
    /**
     * Fetched again on every buildLayout call; handlers null it right after removeView, and
     * onDestroy only removes the overlay when both this and overlayLayout are non-null.
     */
    private WindowManager windowManager;
    private GestureDetector gestureDetector;
    /**
     * touchDown is set on ACTION_DOWN and cleared once a show or hide consumes the gesture;
     * buttonHeld marks that the press landed on an icon; isAnimating blocks show and hide while
     * the slide-out runs; launchAppList is armed by a press on home and consumed by onLongClick.
     */
    private boolean touchDown = false, buttonHeld = false, isAnimating = false, launchAppList = false, vibrateEnabled = false,
            autoHideEnabled = false, barEnabled = true, onTop = false;
    /**
     * Set when auto-hide is switched off; the next setBarVisible(true) consumes it and rebuilds
     * the whole layout instead of only restoring the bar height.
     */
    private boolean needsRelayout = false;
    /**
     * Created lazily on the main looper by scheduleAutoHide, so it stays null until auto-hide is
     * first scheduled with the feature on.
     */
    private Handler hideHandler;
    /**
     * A single shared instance, so removeCallbacks can cancel whatever hide is still pending.
     */
    Runnable autoHideTask = new AutoHideTask(this);
    /**
     * barHeight is in dp and is converted to pixels wherever it is applied; the defaults are 32
     * dp, black at alpha 0x55, and white buttons.
     */
    private int barHeight = 32, bgColor = Color.argb(0x55, 0, 0, 0), btnColor = Color.WHITE;
    /**
     * Parent layouts of the three icons; ACTION_UP clears their backgrounds along with the icons'
     * own highlight.
     */
    RelativeLayout backLayout;
    RelativeLayout homeLayout;
    RelativeLayout recentLayout;
    /**
     * Indexes backIcons, homeIcons and recentIcons together, so it must lie in 0..21;
     * loadPreferences replaces this initial 1 with the stored value, defaulting to 0.
     */
    private int iconIndex = 1;
    /**
     * Values 0 to 5 select one of six positioned layouts in buildLayout; any other value inflates
     * action_bar.
     */
    private int positionIndex = 0;

    /**
     * Filled by setEmoji from the "Emoji" preferences; they are kept invisible in wallpaper and
     * effect modes.
     */
    private TextView emojiView1;
    private TextView emojiView2;
    private TextView emojiView3;
    private TextView emojiView4;
    private ImageView wallPaperView;
    /**
     * Animation view that playEffect loads and plays; buildLayout hides it after each inflation.
     */
    LottieAnimationView effectView;
    /**
     * The llMain view: the touch target whose height is either barHeight or, once hidden, the thin
     * strip that brings the bar back.
     */
    private View  mainBar;
    /**
     * Set on ACTION_DOWN and ACTION_UP; the computed duration is only logged and does not affect
     * any decision.
     */
    long touchDownTime = 0L, touchUpTime = 0L, touchDuration = 0L;

    /**
     * The three icon arrays run in parallel with 22 entries each, so one iconIndex picks a
     * matching back, home and recents set; an index of 22 or more throws when buildLayout sets the
     * images.
     */
    private int[] backIcons = {
            R.drawable.ic_white_a1,
            R.drawable.ic_white_a4,
            R.drawable.ic_white_a7,
            R.drawable.ic_white_a10,
            R.drawable.ic_white_a13,
            R.drawable.ic_white_a16,
            R.drawable.ic_white_a19,
            R.drawable.ic_white_a22,
            R.drawable.ic_white_a25,
            R.drawable.ic_white_a28,
            R.drawable.ic_white_a31,
            R.drawable.ic_white_a34,
            R.drawable.ic_white_a37,
            R.drawable.ic_white_a40,
            R.drawable.ic_white_a43,
            R.drawable.ic_back_a19_white,
            R.drawable.ic_back_star_white,
            R.drawable.ic_back_eyes_white,
            R.drawable.ic_back_line_white,
            R.drawable.ic_back_corner_white,
            R.drawable.ic_back_boun_white,
            R.drawable.ic_back_double_white};

    /**
     * Home icons, in the same order as backIcons.
     */
    private int[] homeIcons = {
            R.drawable.ic_white_a2,
            R.drawable.ic_white_a5,
            R.drawable.ic_white_a8,
            R.drawable.ic_white_a11,
            R.drawable.ic_white_a14,
            R.drawable.ic_white_a17,
            R.drawable.ic_white_a20,
            R.drawable.ic_white_a23,
            R.drawable.ic_white_a26,
            R.drawable.ic_white_a29,
            R.drawable.ic_white_a32,
            R.drawable.ic_white_a35,
            R.drawable.ic_white_a38,
            R.drawable.ic_white_a41,
            R.drawable.ic_white_a44,
            R.drawable.ic_home_a19_white,
            R.drawable.ic_home_star_white,
            R.drawable.ic_home_eyes_white,
            R.drawable.ic_home_line_white,
            R.drawable.ic_home_corner_white,
            R.drawable.ic_home_boun_white,
            R.drawable.ic_home_double_white};

    /**
     * Recents icons, in the same order as backIcons.
     */
    private int[] recentIcons = {
            R.drawable.ic_white_a3,
            R.drawable.ic_white_a6,
            R.drawable.ic_white_a9,
            R.drawable.ic_white_a12,
            R.drawable.ic_white_a15,
            R.drawable.ic_white_a18,
            R.drawable.ic_white_a21,
            R.drawable.ic_white_a24,
            R.drawable.ic_white_a27,
            R.drawable.ic_white_a30,
            R.drawable.ic_white_a33,
            R.drawable.ic_white_a36,
            R.drawable.ic_white_a39,
            R.drawable.ic_white_a42,
            R.drawable.ic_white_a45,
            R.drawable.ic_recent_a19_white,
            R.drawable.ic_recent_star_white,
            R.drawable.ic_recent_eyes_white,
            R.drawable.ic_recent_line_white,
            R.drawable.ic_recent_corner_white,
            R.drawable.ic_recent_boun_white,
            R.drawable.ic_recent_double_white};

    /**
     * Copies the stored settings into fields; onServiceConnected calls it before the first
     * buildLayout, and the switchOn handler calls it again when the bar is turned back on.
     */
    private void loadPreferences() {
        SharedPreferences prefs = getSharedPreferences("app", MODE_PRIVATE);
        barEnabled = prefs.getBoolean("switchOn", true);
        vibrateEnabled = prefs.getBoolean("isVibrate", false);
        autoHideEnabled = prefs.getBoolean("isAutoHide", false);
        // Stored in dp; applyBarHeight keeps the value and resizes mainBar only when that view
        // already exists, so on the first connect it just sets barHeight.
        int height = prefs.getInt("sbHeight", 32);
        bgColor = prefs.getInt("colorBg", Color.argb(0x55, 0, 0, 0));
        btnColor = prefs.getInt("colorBtn", Color.WHITE);
        onTop = prefs.getBoolean("isTop", false);
        // The default here is 0 while the field starts at 1, so a fresh install shows the first
        // icon set.
        iconIndex = prefs.getInt("isIcon", 0);
        positionIndex = prefs.getInt("isPosition", 0);
        Log.e("TAG", "colorBg  ==============================>" + bgColor);
        Log.e("TAG", "colorBtn  ==============================>" + btnColor);
        Log.e("sbHeight", "colorBtn  ==============================>" + height);
        applyBarHeight(height);
    }

    /**
     * Runs only in effect mode ("isEffect"); back and recents call it on press, and home calls it
     * on release through checkLongPress.
     */
    private void playEffect() {
        SharedPreferences appPrefs = getSharedPreferences("app", MODE_PRIVATE);
        if (appPrefs.getBoolean("isEffect",false)) {
                emojiView1.setVisibility(View.INVISIBLE);
                emojiView2.setVisibility(View.INVISIBLE);
                emojiView3.setVisibility(View.INVISIBLE);
                emojiView4.setVisibility(View.INVISIBLE);
            buildLayout();

            SharedPreferences sharedPreference = getSharedPreferences("myeffect", MODE_MULTI_PROCESS);

            if (sharedPreference != null) {
                // Looks up the new animation view, so each play attaches its listener to a view
                // that has none yet.
                effectView = overlayLayout.findViewById(R.id.animation_view);

                String effectName = sharedPreference.getString("NavEffect", "");
                // The preference value plus ".json" names a Lottie animation that
                // LottieAnimationView loads from the app's assets.
                effectView.setAnimation(effectName + ".json");
                effectView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        effectView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hides the view once playback ends, so the effect shows once per press
                        // and then clears the bar.
                        effectView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                effectView.setVisibility(View.VISIBLE);
                effectView.playAnimation();

            }
        }

    }


    /**
     * Counts setEmoji calls for the log line only.
     */
    int emojiCount =0;
    /**
     * buildLayout calls this only when "isSave" is set; it shows the four emoji views unless
     * wallpaper or effect mode is on, in which case they stay invisible.
     */
    private void setEmoji() {

        Log.e("lalalala", "setEmoji: "+ emojiCount);
        emojiCount  = emojiCount + 1;

        SharedPreferences emojiPrefs = getSharedPreferences("Emoji", MODE_MULTI_PROCESS);
        if (emojiPrefs != null) {
           if(getSharedPreferences("app",Context .MODE_PRIVATE).getBoolean("isWall",false) || getSharedPreferences("app",Context.MODE_PRIVATE).getBoolean("isEffect",false))
           {
                emojiView1.setVisibility(View.INVISIBLE);
                emojiView2.setVisibility(View.INVISIBLE);
                emojiView3.setVisibility(View.INVISIBLE);
                emojiView4.setVisibility(View.INVISIBLE);
           }
            else
           {
               Log.e("EmojiClarification", "setEmoji: In SetEmoji");
               emojiView1.setVisibility(View.VISIBLE);
               emojiView2.setVisibility(View.VISIBLE);
               emojiView3.setVisibility(View.VISIBLE);
               emojiView4.setVisibility(View.VISIBLE);
               // TextView.setTextSize with a bare number uses sp, so every emoji is drawn at 22
               // sp.
               emojiView1.setTextSize(22);
               emojiView2.setTextSize(22);
               emojiView3.setTextSize(22);
               emojiView4.setTextSize(22);

               // Each view's text comes from its own key, Emoji1 to Emoji4.
               String emoji1 = emojiPrefs.getString("Emoji1", "");
               String emoji2 = emojiPrefs.getString("Emoji2", "");
               String emoji3 = emojiPrefs.getString("Emoji3", "");
               String emoji4 = emojiPrefs.getString("Emoji4", "");

               Log.e("SharedEmoji", "setEmoji: "+emoji1+" "+emoji2+" "+emoji3+" "+emoji4);
               emojiView1.setText(emoji1);
               emojiView2.setText(emoji2);
               emojiView3.setText(emoji3);
               emojiView4.setText(emoji4);
           }

        }
    }

    /**
     * Restarts the hide countdown rather than adding a second one: a pending task is removed
     * before posting, so touches at 0 ms and 2000 ms with a 3000 ms delay hide the bar at 5000 ms.
     * It does nothing while auto-hide is off.
     */
    private void scheduleAutoHide(int delay) {
        if (!autoHideEnabled) return;
        try {
            // When the handler is first created nothing can be pending, so only later calls need
            // to remove the earlier task.
            if (hideHandler == null) hideHandler = new Handler(getMainLooper());
            else hideHandler.removeCallbacks(autoHideTask);
            hideHandler.postDelayed(autoHideTask, delay);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Stores the height in dp and, if the bar exists, resizes it right away; with integer
     * arithmetic, 40 * 32 / 32 gives back 40.
     */
    private void applyBarHeight(int height) {
        barHeight = height * 32 / 32;
        Log.e("DefaultHeight", "setLayoutparamsToView: " + barHeight);
        if (mainBar != null) {
            // The cast requires llMain to sit directly inside a FrameLayout, which holds when it
            // is the root of the layout inflated into overlayLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainBar.getLayoutParams();
            layoutParams.height = (int) DensityUtil.dpToPx(barHeight,NavigationBarService.this);

            Log.e("layoutHeight", "setLayoutparamsToView: " + layoutParams.height);
            mainBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Reuses the existing window when there is one and only swaps its content; otherwise it
     * creates and adds a new window. It then inflates the layout for positionIndex, looks up every
     * view, and applies icons, colors, height, emoji, wallpaper and the auto-hide timer.
     */
    private void buildLayout() {
        Log.e("LayoutNavigation", "setNavigationBarLayout: Layout");
        Context context = getApplicationContext();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Window parameters such as gravity are set only in the else branch, which is why handlers
        // that change onTop null overlayLayout before calling this method.
        if (overlayLayout != null) {
            overlayLayout.removeAllViews();
        } else {
            overlayLayout = new FrameLayout(this);
            WindowManager.LayoutParams layoutParams;
            // On API 25 and on 26 or later the inner check for LOLLIPOP_MR1 is always true, so
            // this branch uses TYPE_ACCESSIBILITY_OVERLAY, which an accessibility service may add
            // without a separate overlay permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        PixelFormat.TRANSLUCENT);
                // Gravity pins the wrap-content window to the top or bottom edge of the screen
                // according to onTop.
                if (onTop) layoutParams.gravity = Gravity.TOP;
                else layoutParams.gravity = Gravity.BOTTOM;
            } else {
                // API levels below 25 fall back to a toast-type window with the toast animation,
                // and it does not take focus.
                layoutParams = new WindowManager.LayoutParams();
                if (onTop) layoutParams.gravity = Gravity.TOP;
                else layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.windowAnimations = android.R.style.Animation_Toast;
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                layoutParams.flags =
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                layoutParams.format = PixelFormat.TRANSLUCENT;
            }
            if (windowManager != null) {
                // If adding the window fails, the method returns before inflating anything, so the
                // view fields keep whatever they held before.
                try {
                    windowManager.addView(overlayLayout, layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            // Six positioned layouts are chosen by index, and any other value gets the default
            // action_bar; every layout must contain all the ids looked up below, or the following
            // calls fail on a null view.
            if (positionIndex == 0) {
                layoutInflater.inflate(R.layout.action_bar_back_view0, overlayLayout);
            } else if (positionIndex == 1) {
                layoutInflater.inflate(R.layout.action_bar_back_view1, overlayLayout);
            } else if (positionIndex == 2) {
                layoutInflater.inflate(R.layout.action_bar_home_view2, overlayLayout);
            } else if (positionIndex == 3) {
                layoutInflater.inflate(R.layout.action_bar_home_view3, overlayLayout);
            }else if (positionIndex == 4) {
                layoutInflater.inflate(R.layout.action_bar_recent_view4, overlayLayout);
            }else if (positionIndex == 5) {
                layoutInflater.inflate(R.layout.action_bar_recent_view5, overlayLayout);
            }

            else {
                layoutInflater.inflate(R.layout.action_bar, overlayLayout);
            }

            backIcon = overlayLayout.findViewById(R.id.vBack);
            homeIcon = overlayLayout.findViewById(R.id.vHome);
            recentIcon = overlayLayout.findViewById(R.id.vRecent);
            wallPaperView = overlayLayout.findViewById(R.id.wallPaper);
            effectView = overlayLayout.findViewById(R.id.animation_view);
            backLayout = overlayLayout.findViewById(R.id.rl_back);
            homeLayout = overlayLayout.findViewById(R.id.rl_home);
            recentLayout = overlayLayout.findViewById(R.id.rl_recent);
            emojiView1 = overlayLayout.findViewById(R.id.emoji1);
            emojiView2 = overlayLayout.findViewById(R.id.emoji2);
            emojiView3 = overlayLayout.findViewById(R.id.emoji3);
            emojiView4 = overlayLayout.findViewById(R.id.emoji4);

            // All three icons use the same index, so they always come from one matching set.
            backIcon.setImageResource(backIcons[iconIndex]);
            homeIcon.setImageResource(homeIcons[iconIndex]);
            recentIcon.setImageResource(recentIcons[iconIndex]);

            // MULTIPLY tints the white icons to btnColor, and the alpha is applied separately from
            // that color's alpha channel; for example, 0x80 gives 128 / 255 ≈ 0.50.
            backIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
            backIcon.setAlpha(Color.alpha(btnColor) / 255.0f);

            homeIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
            homeIcon.setAlpha(Color.alpha(btnColor) / 255.0f);

            recentIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
            recentIcon.setAlpha(Color.alpha(btnColor) / 255.0f);


            // Registering the service here is what routes touches and long presses on the bar to
            // onTouch and onLongClick.
            mainBar = overlayLayout.findViewById(R.id.llMain);
            mainBar.setOnTouchListener(this);
            mainBar.setOnLongClickListener(this);
            mainBar.setBackgroundColor(bgColor);
            mainBar.invalidate();
            // A disabled bar keeps its window but its view is GONE, so it takes no space and
            // receives no touches.
            if (!barEnabled) mainBar.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainBar.getLayoutParams();
            // Applies barHeight converted from dp to pixels, replacing whatever height the layout
            // declared.
            layoutParams.height = (int) DensityUtil.dpToPx(barHeight, NavigationBarService.this);
            mainBar.setLayoutParams(layoutParams);

            // The effect view starts hidden; only playEffect shows it.
            effectView.setVisibility(View.GONE);
            Log.e("CheckModes", "setNavigationBarLayout: " + PrefsHelper.getBoolean2(this, "isSave"));
            Log.e("CheckModes", "setNavigationBarLayout: " + PrefsHelper.getBoolean2(this, "isWall"));
            // Emoji mode ("isSave") fills the emoji views; wallpaper mode below loads the image.
            if (getSharedPreferences("app",MODE_PRIVATE).getBoolean("isSave",false)) {
                setEmoji();
            }

            Log.e("checkWallFlag", "displayNavigationBar: " + PrefsHelper.getBoolean2(this, "isWall"));

           if (getSharedPreferences("app",MODE_PRIVATE).getBoolean("isWall",false))
           {
               setWallPaper();
           }
            // Each rebuild of an enabled bar restarts the 3000 ms auto-hide countdown, which has
            // no effect while auto-hide is off.
            if (barEnabled) {
                scheduleAutoHide(3000);
            }

        }
    }

    /**
     * In wallpaper or effect mode, shows the wallpaper view, hides the emoji and the effect, and
     * loads the image one second later on the thread that calls it.
     */
    private void setWallPaper() {
        Log.e("setWallPaperBoolean", "setWallPaper: InSetWallPaper");
        Log.e("setWallPaperBoolean", "setWallPaper Boolean: " + PrefsHelper.getBoolean2(this, "isWall"));
        if (getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isWall",false) || getSharedPreferences("app",Context. MODE_PRIVATE).getBoolean("isEffect",false)) {
            Log.e("CheckCondition", "setWallPaper: inCondition if");
            wallPaperView.setVisibility(View.VISIBLE);
            emojiView1.setVisibility(View.INVISIBLE);
            emojiView2.setVisibility(View.INVISIBLE);
            emojiView3.setVisibility(View.INVISIBLE);
            emojiView4.setVisibility(View.INVISIBLE);
          effectView.setVisibility(View.GONE);
            // new Handler() binds to the calling thread's looper; the accessibility callbacks that
            // reach this method run on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setWallPaperFromFile();
                }
            }, 1000);
        }
    }
    /**
     * Reads the image path stored under "ImagePath" in "AppSharedPref" and decodes that file into
     * the wallpaper view; when no file exists at the path, the image is cleared instead.
     */
    private void setWallPaperFromFile() {
        SharedPreferences sharedPreferences = getSharedPreferences("AppSharedPref", MODE_MULTI_PROCESS);
        String imagePath = sharedPreferences.getString("ImagePath", "");
        Log.e("WallpaperFile", "wallPaperSet: " + imagePath.toString());
        File imgFile = new File(imagePath);
        Log.e("WallpaperFile", "wallPaperSet: " + imgFile.toString());
        if (imgFile.exists()) {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and passing null
            // also leaves the view empty.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            wallPaperView.setImageBitmap(myBitmap);
        }
        else {
            wallPaperView.setImageBitmap(null);
        }
    }
    /**
     * Does nothing unless vibration is enabled or no vibrator service is available; otherwise it
     * gives one 100 ms pulse, using VibrationEffect on API 26 and later and the older call below
     * that.
     */
    private void vibrate() {
        if (!vibrateEnabled) return;
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            //noinspection MissingPermission
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(100);
    }

    /**
     * Showing restores the icons, emoji, wallpaper, background and full height, then restarts the
     * timer. Hiding starts a slide-out, and BarAnimListener completes the collapse. Both
     * directions are ignored while a slide-out is running.
     */
    private void setBarVisible(final boolean isVisible) {
        if (isVisible) {
            if (!isAnimating) {


                Log.e("BottomAnim", "displayNavigationBar: ");
                backIcon.setVisibility(View.VISIBLE);
                homeIcon.setVisibility(View.VISIBLE);
                recentIcon.setVisibility(View.VISIBLE);

              // Wallpaper and effect modes keep the emoji hidden, as setEmoji does.
              if (!getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isWall", false) && !getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isEffect", false)) {
                  emojiView1.setVisibility(View.VISIBLE);
                  emojiView2.setVisibility(View.VISIBLE);
                  emojiView3.setVisibility(View.VISIBLE);
                  emojiView4.setVisibility(View.VISIBLE);
              }
              wallPaperView.setVisibility(View.VISIBLE);

                mainBar.setBackgroundColor(bgColor);

                Log.e("displayNavigationBar", "displayNavigationBar: isNeedToUsesetNav " + PrefsHelper.getBoolean2(this, "isNeedToUseSetNav"));
                // The flag is cleared before rebuilding, so only the first show after auto-hide is
                // turned off pays for a full rebuild.
                if (needsRelayout) {
                    needsRelayout = false;
                    Log.e("displayNavigationBar", "displayNavigationBar: isNeedToUsesetNav");
                    buildLayout();
                } else {
                    Log.e("displayNavigationBar", "displayNavigationBar: isNeedToUsesetNav Not");
                    // Without a rebuild, only the height is restored, from the thin strip back to
                    // barHeight converted to pixels.
                    mainBar.getLayoutParams().height = (int) DensityUtil.dpToPx(barHeight,NavigationBarService.this);
                }
                Log.e("ActionbarHeight", "onAnimationEnd: IF " + mainBar.getLayoutParams().height);
                scheduleAutoHide(3000);
            }

        } else {
            if (!isAnimating) {
                // Set before the animation starts and cleared only in
                // BarAnimListener.onAnimationEnd, so repeated hide or show requests during the
                // slide are ignored.
                isAnimating = true;
                // Slide the bar off screen; BarAnimListener collapses it afterwards
                if (onTop) {
                    Log.e("BottomAnim", "displayNavigationBar: ===> Top");
                    // A top bar moves up by its own height and a bottom bar moves down by it, so
                    // either slides fully off the screen edge.
                    mainBar.animate().translationY(-mainBar.getHeight()).setListener(new BarAnimListener(this));
                    Log.e("BottomAnimHeight", "onAnimationEnd: IF " + mainBar.getHeight());
                } else {
                    Log.e("BottomAnim", "displayNavigationBar: ===> Bottom");
                    mainBar.animate().translationY(mainBar.getHeight()).setListener(new BarAnimListener(this));
                    Log.e("BottomAnimHeight", "onAnimationEnd: ELSE " + mainBar.getHeight());
                }

            }
        }
    }

    /**
     * Acts only on events from this app's own package that carry a content description such as
     * "colorBg,-16777216": the text before the first comma picks the setting and the text after it
     * is the value. Keys that read split[1] need a value after the comma, and unknown keys are
     * ignored.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent == null) return;
        if (accessibilityEvent.getPackageName() == null) return;
        if (!accessibilityEvent.getPackageName().equals("com.synotra.home.recent.button.navigationbar")) {
            return;
        }
        if (accessibilityEvent.getContentDescription() == null) return;
        CharSequence contentDescription = accessibilityEvent.getContentDescription();
        if (contentDescription == null) return;
        Log.e("contentDescription", "contentDescription ===> " + contentDescription.toString());
        // Settings changes arrive as "key,value" in the content description
        String[] split = contentDescription.toString().split(",");
        String key = split[0];
        Log.e("TAG", "str ===> " + key);

        Log.e("TAG", "str ===> " + key.hashCode());
        switch (key) {
            case "isTop":
                // Only the exact text "true" turns this on; any other value means a bottom bar.
                onTop = split[1].equals("true");
                // In wallpaper mode with a stored image path, the background is reset to
                // translucent black so the image shows through, and the reset color is persisted.
                if (getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("isWall",false)) {
                    SharedPreferences sharedPreference = getSharedPreferences("AppSharedPref", MODE_MULTI_PROCESS);
                    if (sharedPreference.getString("ImagePath", null) != null) {


                        bgColor = Color.argb(0x55, 0, 0, 0);
                        getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("colorBg", bgColor).apply();
                        Log.e("CalledWallpaper", "onAccessibilityEvent: Called Wallpaper");
                        if (wallPaperView.getVisibility() == View.GONE) {
                            wallPaperView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // A collapsed bar is shown first so the rebuilt bar starts at full height.
                if (!backIcon.isShown()) {
                    Log.e("vBackIsShown", "onAccessibilityEvent: ");
                    setBarVisible(true);
                }
                scheduleAutoHide(3000);
                // Gravity is set only when buildLayout creates the window, so the old window is
                // removed and both fields are nulled to force a new window with the new edge.
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                // Persisted before the rebuild, so the stored value already matches the bar being
                // drawn.
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isTop", onTop).apply();
                buildLayout();
                break;

            case "isPosition":
                // Integer.parseInt throws NumberFormatException on a non-numeric value, before any
                // layout changes.
                positionIndex = Integer.parseInt(split[1]);
                Log.e("TAG", "change_position ==> " + positionIndex);

                if (!backIcon.isShown()) {
                    setBarVisible(true);
                }
                scheduleAutoHide(3000);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                buildLayout();
                // Persisted after the rebuild; buildLayout reads only the field, so the order does
                // not change the result.
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("isPosition", positionIndex).apply();

                break;
            case "isIcon":
                // Must be 0..21 to index the icon arrays when buildLayout runs below.
                iconIndex = Integer.parseInt(split[1]);
                Log.e("TAG", "icon_position ==> " + iconIndex);
                if (!backIcon.isShown()) {
                    setBarVisible(true);
                }
                scheduleAutoHide(3000);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }

                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("isIcon", iconIndex).apply();
                buildLayout();
                break;

            case "isVibrate":
                // Only stored; the next touch's vibrate call reads the new flag.
                vibrateEnabled = split[1].equals("true");
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isVibrate", vibrateEnabled).apply();
                break;


            case "WallPaper":
                // Wallpaper, effect and emoji ("isSave") act as one mode: WallPaper, emoji and
                // Effect each set their own flag and clear the other two.
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isWall", true).apply();

              getSharedPreferences("app",Context.MODE_PRIVATE).edit().putBoolean("isEffect",false).apply();
              getSharedPreferences("app",Context.MODE_PRIVATE).edit().putBoolean("isSave",false).apply();


                // The background returns to translucent black so the wallpaper image shows behind
                // the buttons.
                bgColor = Color.argb(0x55, 0, 0, 0);
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("colorBg", bgColor).apply();
                Log.e("CalledWallpaper", "onAccessibilityEvent: Called Wallpaper");
                if (wallPaperView.getVisibility() == View.GONE) {
                   wallPaperView.setVisibility(View.VISIBLE);
                }

                if (!backIcon.isShown()) {
                    setBarVisible(true);
                }
                scheduleAutoHide(3000);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                buildLayout();
                break;

            case "switchOn":
                // Acts only when the value differs from the current state, so a repeated
                // "switchOn,true" just re-saves the preference.
                boolean isChecked = split[1].equals("true");
                Log.e("onSwitched", "From MainActivity: Z" + isChecked);
                Log.e("onSwitched", "From NavigationService: Z" + barEnabled);
                if (barEnabled != isChecked) {
                    if (isChecked) {
                        Log.e("onSwitched", "onAccessibilityEvent: On");
                        loadPreferences();
                        overlayLayout.setVisibility(View.VISIBLE);
                        mainBar.setVisibility(View.VISIBLE);
                        setBarVisible(true);
                    } else {
                        Log.e("onSwitched", "onAccessibilityEvent: Off");
                        // Turning the bar off hides the whole window and cancels any pending
                        // auto-hide, so the hidden bar is not animated.
                        overlayLayout.setVisibility(View.GONE);
                        mainBar.setVisibility(View.INVISIBLE);
                        if (hideHandler != null) hideHandler.removeCallbacks(autoHideTask);
                    }
                    barEnabled = isChecked;
                }
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("switchOn", barEnabled).apply();
                break;

            case "sbHeight":
                // Applied to the existing bar without a rebuild, then persisted so later rebuilds
                // use it.
                int newSbHeight = Integer.valueOf(split[1]);
                applyBarHeight(newSbHeight);
                if (!backIcon.isShown()) {
                    Log.e("sbHeight", "onAccessibilityEvent: ===> vBackIsNotShown");
                    setBarVisible(true);
                }
                scheduleAutoHide(3000);
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("sbHeight", newSbHeight).apply();
                break;

            case "colorBg":
                // Choosing a plain color leaves wallpaper and emoji modes; the effect flag is left
                // as it was.
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isWall", false).putBoolean("isSave", false).apply();
                if (!backIcon.isShown()) setBarVisible(true);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                scheduleAutoHide(3000);
                // The value is a signed ARGB int; for example, "-16777216" is 0xFF000000, opaque
                // black. It is set before buildLayout because the rebuild reads bgColor.
                bgColor = Integer.parseInt(split[1]);
                mainBar.setBackgroundColor(bgColor);
                buildLayout();
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("colorBg", bgColor).apply();
                break;

            case "colorBtn":
                if (!backIcon.isShown()) setBarVisible(true);
                scheduleAutoHide(3000);
                // The new tint is applied to the current icons and persisted, so later rebuilds
                // pick it up from the field.
                btnColor = Integer.parseInt(split[1]);
                backIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
                backIcon.setAlpha(Color.alpha(btnColor) / 255.0f);

                homeIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
                homeIcon.setAlpha(Color.alpha(btnColor) / 255.0f);

                recentIcon.setColorFilter(btnColor, PorterDuff.Mode.MULTIPLY);
                recentIcon.setAlpha(Color.alpha(btnColor) / 255.0f);

                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("colorBtn", btnColor).apply();
                break;


            case "isAutoHide":
                autoHideEnabled = split[1].equals("true");
                // With the flag already updated, turning auto-hide on starts the 3000 ms countdown
                // at once; turning it off makes this call return without scheduling.
                scheduleAutoHide(3000);
                Log.e("AutoHideOrNot", "onAccessibilityEvent: " + autoHideEnabled);
                if (!autoHideEnabled) {
                    PrefsHelper.putBooleanCommit(this, "isNeedToUseSetNav,", Boolean.TRUE);
                    // Forces the show below to rebuild the layout, then cancels any hide that was
                    // already pending so the bar stays visible.
                    needsRelayout = true;
                    setBarVisible(true);
                    if (hideHandler != null) hideHandler.removeCallbacks(autoHideTask);
                }
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isAutoHide", autoHideEnabled).apply();
                break;

            case "emoji":
                Log.e("EmojiSection", "onAccessibilityEvent: EmojiSection");
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isWall",false).apply();
                getSharedPreferences("app",Context.MODE_PRIVATE).edit().putBoolean("isEffect",false).apply();
                // Entering emoji mode sets "isSave", so the rebuild below runs setEmoji.
                getSharedPreferences("app",Context.MODE_PRIVATE).edit().putBoolean("isSave",true).apply();

                if (!backIcon.isShown()) setBarVisible(true);
                scheduleAutoHide(3000);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                buildLayout();
                break;

                case "Effect":
                Log.e("CalledWallpaper", "onAccessibilityEvent: Called Effect");
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isWall",false).apply();
                // Effect mode is only recorded here; the animation plays later, on button presses,
                // through playEffect.
                getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("isEffect",true).apply();
                getSharedPreferences("app",Context.MODE_PRIVATE).edit().putBoolean("isSave",false).apply();

                if (!backIcon.isShown()) setBarVisible(true);
                scheduleAutoHide(3000);
                if (windowManager != null) {
                    windowManager.removeView(overlayLayout);
                    windowManager = null;
                }
                if (overlayLayout != null) {
                    overlayLayout.removeAllViews();
                    overlayLayout = null;
                }
                buildLayout();
                break;

        }
    }

    /**
     * Completes a hide after the slide-out: it hides every child, clears the background, moves the
     * bar back into place and shrinks it to a thin touch strip. It is an inner class, so it
     * reaches the outer view fields directly and uses service only as the Context for dpToPx.
     */
    class BarAnimListener implements Animator.AnimatorListener {
        final NavigationBarService service;

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        BarAnimListener(NavigationBarService navigationBarService) {
            service = navigationBarService;
        }


        @Override
        public void onAnimationEnd(Animator animation) {
            backIcon.setVisibility(View.INVISIBLE);
            homeIcon.setVisibility(View.INVISIBLE);
            recentIcon.setVisibility(View.INVISIBLE);

            emojiView1.setVisibility(View.INVISIBLE);
            emojiView2.setVisibility(View.INVISIBLE);
            emojiView3.setVisibility(View.INVISIBLE);
            emojiView4.setVisibility(View.INVISIBLE);
            effectView.setVisibility(View.INVISIBLE);
            wallPaperView.setVisibility(View.INVISIBLE);


            mainBar.setBackgroundColor(Color.TRANSPARENT);

            // The bar is moved back into place; with its height shrunk below, the strip sits at
            // the edge instead of off screen.
            mainBar.setTranslationY(0.0f);

            // Leave a thin transparent strip that can be touched to bring the bar back
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainBar.getLayoutParams();
            // The strip is 25 dp on screens reported as HDPI and 6 dp on all others.
            if (ScreenDensity.getDensityName().equals("HDPI")) {
                layoutParams.height = (int) DensityUtil.dpToPx(25,service);

                Log.e("ActionbarAnimation","onAnimationEnd: IF "+layoutParams.height);

            } else {
                layoutParams.height = (int) DensityUtil.dpToPx(6,service);

                Log.e("ActionbarAnimation","onAnimationEnd: ELSE "+layoutParams.height);
            }
            mainBar.setLayoutParams(layoutParams);

            // Cleared last, so show and hide requests are accepted again only once the collapse is
            // complete.
            isAnimating = false;
        }
    }


    /**
     * Posted by scheduleAutoHide on the main-looper handler; a Throwable from the hide is printed
     * instead of reaching the looper.
     */
    class AutoHideTask implements Runnable {
        final NavigationBarService service;

        AutoHideTask(NavigationBarService navigationBarService) {
            this.service = navigationBarService;
        }

        @Override
        public void run() {
            try {
                service.setBarVisible(false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the overlay window if it is still attached, so the window does not outlive the
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowManager != null && overlayLayout != null) {
            windowManager.removeView(overlayLayout);
        }
        if (overlayLayout != null) {
            overlayLayout.removeAllViews();
        }
    }

    /**
     * Records the long press so the following ACTION_UP skips the button's global action. Only a
     * press that started on home opens ListOfApplication, and the launchAppList flag is cleared so
     * one press opens it once.
     */
    @Override
    public boolean onLongClick(View view) {

        PrefsHelper.putBooleanCommit(this, "isLongPress", Boolean.TRUE);
        if (launchAppList) {
            Log.e("isHomeLongPressed", "onLongClick: ");
            launchAppList = false;
            Intent intent = new Intent(this, ListOfApplication.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return false;
    }

    /**
     * The gesture detector is created first because onTouch feeds it every event, and preferences
     * are loaded before buildLayout because it reads the fields they set.
     */
    @Override
    protected void onServiceConnected() {
        gestureDetector = new GestureDetector(this, new BarGestureListener(this));
        loadPreferences();
        buildLayout();
        Log.e("onServiceConnected", "onServiceConnected: ");
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Handles only llMain. ACTION_DOWN hit-tests the raw touch point against each icon's on-screen
     * rectangle, checking back, then home, then recents; ACTION_UP either runs the matched button,
     * hides the bar on a tap outside the icons, or shows a collapsed bar.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        Rect rect = new Rect();
        int[] location = new int[2];

        switch (view.getId()) {
            case R.id.llMain:
                Log.e("TAG", "motionEvent.getAction() ==> " + motionEvent.getAction());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts the timing and arms touchDown, which BarGestureListener requires
                        // before it reacts to a swipe.
                        touchDownTime = System.currentTimeMillis();
                        TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
                        int backgroundResId = typedArray.getResourceId(0, 0);
                        touchDown = true;
                        gestureDetector.onTouchEvent(motionEvent);
                        // On the collapsed strip the icons are invisible, so hit-testing is
                        // skipped and only the up event or a swipe can show the bar.
                        if (!backIcon.isShown()) {
                            return false;
                        }
                        backIcon.getLocationOnScreen(location);
                        rect.set(location[0], location[1], location[0] + backIcon.getWidth(), location[1] + backIcon.getHeight());
                        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            Log.e("ClickButton", "back button Clicked ==> 1");

                            launchAppList = false;
                            // The long-press flag is reset on every press on an icon, so only a
                            // long click after this point can set it again.
                            PrefsHelper.putBooleanCommit(this, "isLongPress", Boolean.FALSE);
                            playEffect();

                            vibrate();
                            backIcon.setBackgroundResource(R.color.color_click);
                            buttonHeld = true;
                        } else {
                            homeIcon.getLocationOnScreen(location);
                            rect.set(location[0], location[1], location[0] + homeIcon.getWidth(), location[1] + homeIcon.getHeight());
                            if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                                Log.e("ClickButton", "back button Clicked ==> 2");
                                PrefsHelper.putBooleanCommit(this, "isLongPress", Boolean.FALSE);
                                // Pressing home broadcasts an intent with action
                                // "ListOfApplication" and arms launchAppList, so a long click on
                                // this press opens the app list.
                                this.sendBroadcast(new Intent("ListOfApplication"));

                                launchAppList = true;
                                vibrate();
                                homeIcon.setBackgroundResource(R.color.color_click);
                                buttonHeld = true;
                            } else {
                                recentIcon.getLocationOnScreen(location);
                                rect.set(location[0], location[1], location[0] + recentIcon.getWidth(), location[1] + recentIcon.getHeight());
                                if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                                    Log.e("ClickButton", "back button Clicked ==> 3");
                                    launchAppList = false;

                                    PrefsHelper.putBooleanCommit(this, "isLongPress", Boolean.FALSE);
                                    playEffect();

                                    vibrate();
                                    recentIcon.setBackgroundResource(R.color.color_click);
                                    buttonHeld = true;
                                } else {
                                    // A press outside all three icons is not a button press, so a
                                    // later ACTION_UP may hide the bar.
                                    buttonHeld = false;
                                }
                            }
                        }
                        // Any touch restarts the auto-hide countdown.
                        scheduleAutoHide(3000);
                        return false;
                    case MotionEvent.ACTION_UP:
                        touchUpTime = System.currentTimeMillis();

                        touchDuration = touchUpTime - touchDownTime;

                        Log.e("AVERAGETIME", "onTouch: " + touchDuration);

                        // When the detector reports the release as handled, the tap logic below is
                        // skipped; the icon reset after it still runs.
                        if (!gestureDetector.onTouchEvent(motionEvent)) {
                            if (backIcon.isShown() && touchDown) {
                                Log.e("ClickButton", "Home button Clicked ==> ");

                                backIcon.getLocationOnScreen(location);
                                rect.set(location[0], location[1], location[0] + backIcon.getWidth(), location[1] + backIcon.getHeight());
                                if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {

                                    // Button indices passed on: 0 for back, 1 for home, 2 for
                                    // recents.
                                    checkLongPress(0);

                                } else {
                                    Log.e("ClickButton", "Home button Clicked ==> ");
                                    homeIcon.getLocationOnScreen(location);
                                    rect.set(location[0], location[1], location[0] + homeIcon.getWidth(), location[1] + homeIcon.getHeight());
                                    if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {

                                        checkLongPress(1);

                                    } else {
                                        recentIcon.getLocationOnScreen(location);
                                        rect.set(location[0], location[1], location[0] + recentIcon.getWidth(), location[1] + recentIcon.getHeight());
                                        if (rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {

                                            checkLongPress(2);

                                        } else if (touchDown && !buttonHeld) {
                                            // A tap on empty bar space, with no icon pressed,
                                            // hides the bar.
                                            setBarVisible(false);
                                            touchDown = false;
                                        }
                                    }
                                }
                            } else if (!backIcon.isShown() && touchDown) {
                                Log.e("ClickButton", "Recent button Clicked ==> ");

                                // A release on the collapsed strip restores the full bar.
                                setBarVisible(true);
                                touchDown = false;
                            }
                        }

                        // Clears the press highlight by blanking each icon's image and background,
                        // then sets the images again from the current icon set.
                        backIcon.setImageResource(0);
                        backIcon.setBackgroundColor(Color.TRANSPARENT);
                        backIcon.setBackgroundResource(0);

                        homeIcon.setImageResource(0);
                        homeIcon.setBackgroundColor(Color.TRANSPARENT);
                        homeIcon.setBackgroundResource(0);

                        recentIcon.setImageResource(0);
                        recentIcon.setBackgroundColor(Color.TRANSPARENT);
                        recentIcon.setBackgroundResource(0);

                        backLayout.setBackground(null);
                        homeLayout.setBackground(null);
                        recentLayout.setBackground(null);

                        backIcon.setImageResource(backIcons[iconIndex]);
                        homeIcon.setImageResource(homeIcons[iconIndex]);
                        recentIcon.setImageResource(recentIcons[iconIndex]);

                        scheduleAutoHide(3000);

                        return false;
                    default:
                        // Move and other events are passed to the detector so swipes can be
                        // recognised and the event is consumed; ACTION_DOWN and ACTION_UP return
                        // false above.
                        gestureDetector.onTouchEvent(motionEvent);
                        break;
                }
                return true;
        }
        // Views other than llMain are not handled here.
        return false;
    }

    // Runs the button's global action on release unless a long press was registered
    private void checkLongPress(int button) {

        // The flag is written false on ACTION_DOWN and true by onLongClick, so it tells whether
        // this press became a long press. Back and recents act only on a short press; home plays
        // the effect either way but goes home only on a short press.
        boolean isLongPressed = PrefsHelper.getBoolean2(this, "isLongPress");

        switch (button) {

            case 0:

                if (!isLongPressed) {

                    performGlobalAction(GLOBAL_ACTION_BACK);
                }
                break;

            case 1:

                if (isLongPressed) {

                    playEffect();
                } else {

                    performGlobalAction(GLOBAL_ACTION_HOME);
                    playEffect();
                }
                break;

            case 2:

                if (!isLongPressed) {

                    performGlobalAction(GLOBAL_ACTION_RECENTS);
                }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Cancels any pending hide, so the task does not run after the service is unbound.
        if (hideHandler != null) hideHandler.removeCallbacks(autoHideTask);
        return super.onUnbind(intent);
    }

    /**
     * Its constructor ignores the service argument; onSwipe reads the outer fields directly.
     */
    class BarGestureListener extends SwipeListener {
        BarGestureListener(NavigationBarService navigationBarService) {

        }

        @Override
        public boolean onSwipe(Direction direction) {
            // A swipe counts only after an ACTION_DOWN on llMain that no show or hide has consumed
            // yet.
            if (!touchDown) {
                return false;
            }
            if (onTop) {
                if (direction == Direction.down) {
                    Log.e("ENUMTYPE", "isEnumTypeDown: ");

                    setBarVisible(true);
                    touchDown = false;
                    buttonHeld = false;
                }
                if (direction != Direction.up) {
                    return true;
                }
            } else {
                if (direction == Direction.up) {
                    Log.e("ENUMTYPE", "isEnumTypeUp: ");

                    setBarVisible(true);
                    touchDown = false;
                    buttonHeld = false;
                }
                if (direction != Direction.down) {
                    return true;
                }
            }
            Log.e("ENUMTYPE", "isEnumTypeUp: ");

            // Reached only by a swipe toward the bar's own edge: up for a top bar, down for a
            // bottom bar.
            setBarVisible(false);
            touchDown = false;
            buttonHeld = false;
            return true;
        }
    }
}
