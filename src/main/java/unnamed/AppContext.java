package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The Application: sets up the app once per process and is the app context that every screen and
 * helper reaches, under the names they use.
 */
public class AppContext extends Application {
    public static final String TAG = "ChatApp";

    public static AppContext instance;
    public static AppContext holder;
    public static Application application;
    public static Context appContext;
    public static Context context;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        holder = this;
        application = this;
        appContext = this;
        context = this;
        component = new AppComponent(this);
        HistoryStore.loadHistoryAsync(this);
        AppAdManager.initSdk(this);
    }

    public Context getContext() {
        return this;
    }

    public Context getAppContext() {
        return this;
    }

    public AppComponent getComponent() {
        return component;
    }
}
