package com.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ScreenComponent;
import unnamed.SplashFragment2;

/**
 * The launcher: hosts the SplashFragment2 screen. A splash ad opens over it; when the ad closes
 * the splash resumes and goes on to main.
 */
public class SplashActivity extends AppCompatActivity {
    private SplashFragment2 screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new SplashFragment2(new ScreenComponent(this));
        screen.createView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        screen.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (screen.allowsBack()) {
            super.onBackPressed();
        }
    }
}
