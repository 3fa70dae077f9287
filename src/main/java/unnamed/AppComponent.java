package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzdqc;
import com.google.android.gms.internal.ads.zzgvn;
import com.google.android.gms.internal.ads.zzgvp;
import com.google.android.gms.internal.ads.zzgwb;

import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The app's root component, handed to the screens (MainActivity2). For the ads code
 * (AdControllerComponent, SignalsComponent) it is the graph of application-wide bindings, read
 * through the static *Provider accessors; each binding is made once per component, on first use.
 */
public class AppComponent {
    // The app's event bus: screens subscribe through BusRegistry.
    public final MutableLiveData<BusEvent> bus = new MutableLiveData<>();
    private final ApplicationModule applicationModule;
    private final zzgwb context;
    private final zzgwb executor = zzgvp.zza(zzcag.zza);
    private final zzgwb scheduledExecutor = zzgvn.zzc(Executors::newSingleThreadScheduledExecutor);
    private final zzgwb eventLogger = zzgvn.zzc(zzdqc::new);
    private final zzgwb adRequest = zzgvn.zzc(zzbyq::new);
    private final zzgwb adToken = zzgvn.zzc(() -> UUID.randomUUID().toString());
    private final zzgwb settings = zzgvn.zzc(Bundle::new);

    public AppComponent(Context context) {
        this.applicationModule = new ApplicationModule(context);
        this.context = zzgvp.zza(context);
    }

    /**
     * Gives the application context.
     */
    public static final class ApplicationModule {
        private final Context context;

        ApplicationModule(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public static ApplicationModule applicationModule(AppComponent component) {
        return component.applicationModule;
    }

    public static zzgwb adRequestSourceProvider(AppComponent component) {
        return component.adRequest;
    }

    public static zzgwb adTokenSourceProvider(AppComponent component) {
        return component.adToken;
    }

    // The loader and the controller share one executor and one settings bundle.
    public static zzgwb loaderExecutorProvider(AppComponent component) {
        return component.executor;
    }

    public static zzgwb loaderSettingsProvider(AppComponent component) {
        return component.settings;
    }

    public static zzgwb controllerExecutorProvider(AppComponent component) {
        return component.executor;
    }

    public static zzgwb controllerSettingsProvider(AppComponent component) {
        return component.settings;
    }

    public static zzgwb eventLoggerProvider(AppComponent component) {
        return component.eventLogger;
    }

    // Signals are read from the application context.
    public static zzgwb signalSourceProvider(AppComponent component) {
        return component.context;
    }

    public static zzgwb scheduledExecutorProvider(AppComponent component) {
        return component.scheduledExecutor;
    }

    public static zzgwb schedulerSourceProvider(AppComponent component) {
        return component.scheduledExecutor;
    }
}
