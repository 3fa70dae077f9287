/*
 * Adapts androidx's AppCompatDelegate to the AppDelegate base. Each constructor creates androidx's
 * delegate for an activity or a dialog, and nearly every override forwards one call to it
 * unchanged. The exception is the active-delegate registry kept by the base: onCreate registers
 * this wrapper only after androidx's onCreate has run, and onDestroy unregisters it before
 * androidx tears down, so the registry holds it only between those two calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

/**
 * The AppDelegate of an activity or dialog: hands each call on to androidx's own delegate, and is
 * in the active-delegate registry from onCreate to onDestroy.
 */
public class AppCompatDelegateImpl extends AppDelegate {
    private final AppCompatDelegate delegate;

    /**
     * The callback receives androidx's notices when an action mode starts and ends for this host.
     */
    public AppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        this.delegate = AppCompatDelegate.create(activity, callback);
    }

    public AppCompatDelegateImpl(Dialog dialog, AppCompatCallback callback) {
        this.delegate = AppCompatDelegate.create(dialog, callback);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        delegate.addContentView(view, layoutParams);
    }

    @Override
    public void attachContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Replaces the whole content with the view, unlike addContentView, which adds it beside
        // what is already shown.
        delegate.setContentView(view, layoutParams);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return delegate.getMenuInflater();
    }

    @Override
    public ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
        // Registered last, so any delegate found in the registry has completed androidx's
        // creation.
        addActiveDelegate(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered first, so a lookup during androidx's teardown no longer finds this
        // delegate.
        removeDelegate(this);
        delegate.onDestroy();
    }

    /**
     * androidx's delegate has nothing to do on pause.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        // Must come before any setContentView call, and returns false when androidx cannot honour
        // the feature.
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // After this, getSupportActionBar returns the action bar that wraps this toolbar.
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(CharSequence title) {
        delegate.setTitle(title);
    }

    /**
     * Sets this delegate's own night mode (AppCompatDelegate.MODE_NIGHT_*).
     */
    @Override
    public void setLocalNightMode(int mode) {
        delegate.setLocalNightMode(mode);
    }
}
