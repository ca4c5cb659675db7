package com.synotra.home.recent.button.navigationbar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.synotra.home.recent.button.navigationbar.R;
import com.synotra.home.recent.button.navigationbar.e.AccessibilityHelper;
import com.synotra.home.recent.button.navigationbar.f.AccessibilityFragment;

/**
 * Opens MainActivity once the accessibility service is on; until then shows AccessibilityFragment.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    /**
     * The check runs in onResume, not onCreate, so coming back from the system settings with the
     * service on moves straight to MainActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AccessibilityHelper.isAccessibilityServiceEnabled(this)) {
            startActivity(new Intent(this, MainActivity.class));
            // Finished so that back from MainActivity does not land here.
            finish();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // Added once; a recreated activity gets the fragment back from its saved state.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AccessibilityFragment())
                    .commit();
        }
    }
}
