/*
 * Shows a how-to screen with two images loaded through Glide and a one-time intro overlay. When
 * the "ActivityPREF" key is missing, the screen shows introRelative and writes the key. Later
 * visits find the key and go straight to mainRelative, and tapping the intro also swaps to
 * mainRelative. The more-app button's visibility depends on the ads setting and the static
 * showIntro flag. Each resume opens the launch screen while the accessibility service is off.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

import com.synotra.home.recent.button.navigationbar.MainApplication;
import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.i.DialogUtil;
import com.synotra.home.recent.button.navigationbar.i.PrefsHelper;
import com.synotra.home.recent.button.navigationbar.i.ScreenDensity;
import com.synotra.home.recent.button.navigationbar.util.ConfigLoader;

public class HowToUseActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView backButton, moreAppButton, blastButton;
    private RelativeLayout introLayout, mainLayout;
    /**
     * Static, so once a more-app tap sets it false it stays false for later instances in the same
     * process, and onResume stops showing the button.
     */
    public static Boolean showIntro = true;



    /**
     * Only the key's presence is checked, not its value, so the intro shows once per preferences
     * store.
     */
    private void updateIntroVisibility() {
        if (PrefsHelper.hasKey(this, "ActivityPREF")) {
            introLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);

        } else {
            introLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            PrefsHelper.putBooleanCommit(this, "ActivityPREF", true);
        }

    }

    @Override

    public void onClick(View view) {
        // The three click listeners share this method, and each branch compares the view by
        // identity.
        if (view == backButton) {
            finish();

        } else if (view == moreAppButton) {
            // Starting the blast animation needs iv_blast's background to be an AnimationDrawable
            // for the cast to succeed.
            showIntro = false;
            moreAppButton.setVisibility(View.GONE);
            blastButton.setVisibility(View.VISIBLE);
            AnimationDrawable blastAnimation = (AnimationDrawable) blastButton.getBackground();
            blastAnimation.start();

        } else if (view == introLayout) {
            introLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_how_to_use);
        ImageView ivShow = findViewById(R.id.ivShow);
        backButton = findViewById(R.id.iv_back);
        moreAppButton = findViewById(R.id.iv_more_app);
        blastButton = findViewById(R.id.iv_blast);
        introLayout = findViewById(R.id.introRelative);
        mainLayout = findViewById(R.id.mainRelative);
        Log.e("DeviceResolution", "onCreate: " + ScreenDensity.getDensityName());
        updateIntroVisibility();
        // moreAppButton is hidden here; onResume shows it, with its animation running, while ads
        // are enabled and it has not been tapped.
        if (DialogUtil.isAdsEnabled(this)) {
            moreAppButton.setVisibility(View.GONE);
            moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
            final AnimationDrawable anim = (AnimationDrawable) moreAppButton.getBackground();
            anim.start();
        }
        moreAppButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        introLayout.setOnClickListener(this);
        Glide.with(this).load(R.drawable.img1).into((ImageView) findViewById(R.id.ivHide));
        Glide.with(this).load(R.drawable.img2).into(ivShow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConfigLoader.navigationItems.size() == 0) {
            Log.e("MMMMM", "LOAD DATA");
            ConfigLoader.fetchConfig();
        }
        if (!MainApplication.getInstance().isAdLoaded()) {
            MainApplication.getInstance().loadInterstitialAd();
        }
        // Without the accessibility service, go back to the app's launch screen
        if (!AccessibilityHelper.isAccessibilityServiceEnabled(this)) {

            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // If the launch activity is already in this task, CLEAR_TOP removes the activities
            // above it, this one included.
            startActivity(i);
        } else if (DialogUtil.isAdsEnabled(this)) {
            if (showIntro) {
                moreAppButton.setVisibility(View.VISIBLE);
            } else {
            }
        } else {
            // With ads disabled the button is hidden on every resume; it also never got the
            // animated background from onCreate.
            moreAppButton.setVisibility(View.GONE);
        }
    }
}
