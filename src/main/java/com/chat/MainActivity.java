/*
 * Hosts the main screen's MainActivity2 controller, built from the app-wide component, and
 * forwards lifecycle, new-intent, options-menu and back events to it. The controller is created
 * and attached in onCreate before its own onCreate runs, so every later callback finds the field
 * set.
 */
package com.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityLauncher;
import unnamed.AppContext;
import unnamed.MainActivity2;

/**
 * The main screen's activity: hosts the MainActivity2 controller and forwards its calls. Callers
 * start it through its launcher.
 */
public class MainActivity extends AppCompatActivity {

    public static final Launcher launcher = new Launcher();

    public static class Launcher {
        // Callers pass the application context, which needs a new task.
        public void start(Context context) {
            ActivityLauncher.start(context, new Intent(context, MainActivity.class));
        }
    }

    private MainActivity2 screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new MainActivity2(AppContext.instance.getComponent());
        screen.attach(this);
        screen.onCreate(savedInstanceState);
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return this one rather than the
        // intent that first created the activity.
        setIntent(intent);
        screen.onNewIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return screen.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the controller returns false, the item goes on to the default handling.
        return screen.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The controller returns true when it consumed the back press; only otherwise does the
        // default behavior close the screen.
        if (!screen.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
