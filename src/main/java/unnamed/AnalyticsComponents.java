/*
 * Builds one holder for the analytics dependencies of an Application. The preferences store and
 * the configuration come from static calls on SolrarenModule and are null-checked. The viewport
 * tracker, version info and event queue are built here, and the session policy and remote settings
 * come from static instances. Every field is final and set once in the constructor, so each
 * dependency is ready when the constructor returns.
 */
package unnamed;

import android.app.Application;
import android.util.DisplayMetrics;

import com.solraren.android.internal.features.initialize.SolrarenModule;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsComponents {
    public final PreferencesStore preferencesStore;
    public final ConfigurationLoader configuration;
    public final DeviceInfoHolder viewportTracker;
    public final VersionInfo appStateStore;
    public final EventQueue eventQueue;
    public final SessionReplay sessionPolicy;
    public final RemoteSettings remoteSettings;

    public AnalyticsComponents(Application application) {

        // The getClass() call only null-checks what a(...) returns. The store itself comes from
        // the static f(), and a null store fails the Intrinsics check with the message shown.
        SolrarenModule.a(application.getApplicationContext()).getClass();
        PreferencesStore store = SolrarenModule.f();
        Intrinsics.checkNotNullExpressionValue(store, "getInstance(application.…Context).preferencesStore");
        this.preferencesStore = store;
        SolrarenModule.a(application.getApplicationContext()).getClass();
        ConfigurationLoader config = SolrarenModule.c();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance(application.…ionContext).configuration");
        this.configuration = config;

        // The DisplayMetrics is passed as a new, unfilled object.
        this.viewportTracker = new DeviceInfoHolder(
                application,
                new DisplayMetrics(),
                CollectionUtils2.createNetworkInfoProvider(application)
        );

        this.appStateStore = new VersionInfo(application);
        this.eventQueue = new EventQueue();
        this.sessionPolicy = SessionReplay.INSTANCE;
        // INSTANCE exposes getValue(), whose result is cast to RemoteSettings, so a value of
        // another type fails with ClassCastException.
        this.remoteSettings = (RemoteSettings) RemoteSettings.INSTANCE.getValue();
    }
}
