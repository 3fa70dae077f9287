package com.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppAdManager;
import unnamed.AppOpenAdHolder;
import unnamed.ScreenComponent;
import unnamed.SplashFragment2;

/**
 * The launcher: hosts the SplashFragment2 screen and starts the app-open ad loads. It stays the
 * openActivity that a splash ad finishes.
 */
public class SplashActivity extends AppCompatActivity {
    private SplashFragment2 screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppOpenAdHolder.openActivity = this;
        screen = new SplashFragment2(new ScreenComponent(this));
        screen.createView(savedInstanceState);
        AppAdManager.onSplashCreated(this);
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
        if (AppOpenAdHolder.openActivity == this) {
            AppOpenAdHolder.openActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (screen.showBackButton()) {
            super.onBackPressed();
        }
    }
}
