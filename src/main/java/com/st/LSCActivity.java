/*
 * Starts from the application context, so launch adds the new-task flag. It then builds a
 * pinned-shortcut request with the app name, the welcome image and a MAIN intent to
 * SplashActivity. It passes the request to ShortcutManagerCompat and finishes at once without
 * setting a layout.
 */
package com.st;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.chat.SplashActivity;
import com.chatmind.ai.gpt.R;

import unnamed.ActivityLauncher;
import unnamed.AppContext;

/**
 * Asks the launcher to pin a home-screen shortcut that starts the app, then closes.
 */
public class LSCActivity extends AppCompatActivity {

    public static void launch() {
        ActivityLauncher.start(AppContext.appContext, new Intent(AppContext.appContext, LSCActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id "chat" identifies the shortcut, so a repeated request names the same shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, "chat")
                .setShortLabel(getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(this, R.drawable.img_welcome))
                .setIntent(new Intent(this, SplashActivity.class).setAction(Intent.ACTION_MAIN))
                .build();
        // With a null callback, no notice comes back when the user accepts the pin.
        ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
        finish();
    }
}
