package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * Host of a drawer toggle.
 */
public final class ToggleHost {
    /**
     * Lets a drawer toggle set the action bar's up indicator and description; hands on to the
     * delegate's own toggle delegate.
     */
    public static class Callback implements ActionBarDrawerToggle.Delegate {
        private final ActionBarDrawerToggle.Delegate toggle;

        public Callback(ActionBarDrawerToggle.Delegate toggle) {
            this.toggle = toggle;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toggle.setActionBarUpIndicator(upDrawable, contentDescRes);
        }

        @Override
        public void setActionBarDescription(int contentDescRes) {
            toggle.setActionBarDescription(contentDescRes);
        }

        @Override
        public Drawable getThemeUpIndicator() {
            return toggle.getThemeUpIndicator();
        }

        @Override
        public Context getActionBarThemedContext() {
            return toggle.getActionBarThemedContext();
        }

        @Override
        public boolean isNavigationVisible() {
            return toggle.isNavigationVisible();
        }
    }
}
