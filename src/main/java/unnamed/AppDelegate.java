/*
 * Keeps a lock-guarded, process-wide registry of live delegates and defines the lifecycle and view
 * operations that each concrete delegate must implement. The factory methods return an
 * AppCompatDelegateImpl bound to an Activity or a Dialog. Registry entries are weak references, so
 * a delegate that is no longer held elsewhere can be garbage collected. Stale entries are swept
 * out whenever a delegate is added or removed. Every change to the registry happens while holding
 * the lock.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppDelegate {
  /**
   * Holds weak references, so a cleared entry returns null from get(). cleanUpDelegates treats
   * such entries as garbage.
   */
  public static final ArraySet<WeakReference<AppDelegate>> activeDelegates = new ArraySet<>();
  public static final Object lock = new Object();
  public static int localNightMode = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;

  public static void addActiveDelegate(AppDelegate delegate) {
    synchronized (lock) {
      // Sweeping first drops any earlier entry for the same delegate. Adding one delegate twice
      // therefore leaves only one reference to it.
      cleanUpDelegates(delegate);
      activeDelegates.add(new WeakReference<>(delegate));
    }
  }

  public static AppDelegate createForActivity(Activity activity, AppCompatCallback callback) {
    return new AppCompatDelegateImpl(activity, callback);
  }

  public static AppDelegate createForDialog(Dialog dialog, AppCompatCallback callback) {
    return new AppCompatDelegateImpl(dialog, callback);
  }

  public static int getLocalNightMode() {
    return localNightMode;
  }

  public static void removeDelegate(AppDelegate delegate) {
    synchronized (lock) {
      cleanUpDelegates(delegate);
    }
  }

  /**
   * Removes entries that point at the given delegate or have been cleared. The lock is reentrant,
   * so the nested call from addActiveDelegate or removeDelegate does not deadlock.
   */
  public static void cleanUpDelegates(AppDelegate delegate) {
    synchronized (lock) {
      Iterator<WeakReference<AppDelegate>> iterator = activeDelegates.iterator();
      while (iterator.hasNext()) {
        AppDelegate next = iterator.next().get();
        if (next == delegate || next == null) {
          iterator.remove();
        }
      }
    }
  }

  public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

  @Deprecated
  public void attachBaseContext(Context context) {
  }

  public abstract void attachContentView(View view, ViewGroup.LayoutParams layoutParams);

  public abstract <T extends View> T findViewById(int id);

  public abstract ActionBarDrawerToggle.Delegate getDrawerToggleDelegate();

  /**
   * Defaults to MODE_NIGHT_UNSPECIFIED unless a subclass overrides it.
   */
  public int getLocalNightModeDefault() {
    return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
  }

  public abstract MenuInflater getMenuInflater();

  public abstract ActionBar getSupportActionBar();

  public abstract void invalidateOptionsMenu();

  public abstract void onConfigurationChanged(Configuration newConfig);

  public abstract void onCreate(Bundle savedInstanceState);

  public abstract void onDestroy();

  public abstract void onPause();

  public abstract void onPostCreate(Bundle savedInstanceState);

  public abstract void onPostResume();

  public abstract void onSaveInstanceState(Bundle outState);

  public abstract void onStart();

  public abstract void onStop();

  public abstract boolean requestWindowFeature(int featureId);

  public abstract void setContentView(View view);

  public abstract void setSupportActionBar(Toolbar toolbar);

  public void setTheme(int themeResId) {
  }

  public abstract void setTitle(CharSequence title);

  public abstract void setLocalNightMode(int mode);

  /**
   * Calls the base attachBaseContext, which does nothing, and returns the same context unchanged.
   */
  public Context wrapContext(Context context) {
    attachBaseContext(context);
    return context;
  }
}
