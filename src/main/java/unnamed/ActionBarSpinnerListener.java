/*
 * Adapts an AdapterView item-selection listener to an ActionBar.OnNavigationListener, forwarding
 * each selected position and id unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;

public class ActionBarSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ActionBar.OnNavigationListener listener;

    public ActionBarSpinnerListener(ActionBar.OnNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // A null delegate is allowed and selections are then dropped; a cleared selection is never
        // forwarded.
        if (listener != null) {
            listener.onNavigationItemSelected(index, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
