package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The Application: sets up the app once per process and is the app context that every screen and
 * helper reaches.
 */
public class AppContext extends Application {
    public static final String TAG = "ChatApp";

    public static AppContext instance;
    public static Context appContext;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        component = new AppComponent(this);
        HistoryStore.loadHistoryAsync(this);
        AppAdManager.initSdk(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
