package com.l;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chatmind.ai.gpt.R;

import unnamed.SplashPrivacyFragment;

/**
 * The terms and guide as a screen of their own, taking the splash's place when an ad is ready for
 * them; finishing the guide goes on to main.
 */
public class LActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        public void start(Activity host) {
            host.startActivity(new Intent(host, LActivity.class));
            host.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_splash);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, new SplashPrivacyFragment()).commit();
        }
    }
}
