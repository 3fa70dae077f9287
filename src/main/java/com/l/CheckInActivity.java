/*
 * Records a check-in through CheckInState as soon as the screen is created and closes when its
 * close view is tapped. The launcher adds the new-task flag when given a non-activity context.
 */
package com.l;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chatmind.ai.gpt.R;

import unnamed.ActivityLauncher;
import unnamed.CheckInState;

/**
 * The daily check-in: opening it checks the user in for today.
 */
public class CheckInActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        public void launch(Context context) {
            ActivityLauncher.start(context, new Intent(context, CheckInActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_check_in);
        // This runs on every creation, including recreation after a configuration change, so
        // checkIn is called again each time.
        CheckInState.INSTANCE.checkIn();
        findViewById(R.id.checkin_close).setOnClickListener(v -> finish());
    }
}
