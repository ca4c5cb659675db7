/*
 * Activity whose only behavior is to log at error level when its onCreate variant that takes a
 * PersistableBundle runs.
 */
package com.synotra.home.recent.button.navigationbar;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class DebugActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        Log.e("MMMMM", "onCreate: " );
    }

}
