package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Controller of the screen its host activity shows. The host forwards createView, onResume and
 * onDestroy; after onDestroy getContentView returns null, so late callbacks find no views.
 */
public abstract class BaseScreen {
    private final ScreenComponent component;
    private View contentView;

    public BaseScreen(ScreenComponent component) {
        this.component = component;
    }

    // Whether back may leave this screen.
    public boolean allowsBack() {
        return false;
    }

    public void createView(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
        contentView = null;
    }

    public void setLayout(int layoutId) {
        getHost().setContentView(layoutId);
        contentView = getHost().findViewById(android.R.id.content);
    }

    public View getContentView() {
        return contentView;
    }

    public AppCompatActivity getHost() {
        return component.host;
    }

    public Resources getResources() {
        return getHost().getResources();
    }

    public FragmentManager getSupportFragmentManager() {
        return getHost().getSupportFragmentManager();
    }

    public void finish() {
        getHost().finish();
    }
}
