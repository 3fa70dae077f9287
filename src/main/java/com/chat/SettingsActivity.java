/*
 * Shows SettingsFragment alone on its own screen. The launcher starts it from the given activity,
 * so it opens in that activity's task.
 */
package com.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chatmind.ai.gpt.R;

import unnamed.SettingsFragment;

/**
 * The settings page as its own screen, opened from the drawer.
 */
public class SettingsActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        public void launch(Activity activity) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_settings);
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and a second replace would be redundant. commitNow puts the
        // fragment in place before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commitNow();
        }
    }
}
