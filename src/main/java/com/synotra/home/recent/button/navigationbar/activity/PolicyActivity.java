/*
 * A single screen whose only action, the accept button, moves the user on to WelcomeActivity.
 */
package com.synotra.home.recent.button.navigationbar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synotra.home.recent.button.navigationbar.R;

/**
 * Shows the privacy policy; accepting it opens WelcomeActivity.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.btnAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PolicyActivity.this, WelcomeActivity.class));
                // Finishing after the next screen starts drops this one from the back stack, so
                // back from WelcomeActivity does not return to the policy.
                finish();
            }
        });
    }
}
