// Stand-in for the screen-analytics SDK's core: it holds the parts that SdkFacade builds; events
// that its tracker is handed go to its first event buffer. No analytics service is reached.
package unnamed;

import android.app.Application;

public final class SdkCore {
    public final Application application;
    public final PreferencesStore storage;
    public final SessionManager sessionManager;
    public final EventBuffer events;
    public final Timings timings;
    public final DeviceInfoHolder deviceInfo;
    public final ConfigurationLoader configuration;
    public final TrackingHolder trackingHolder;
    public final Config config = new Config();
    /** The GDPR controller that an opt-out runs through, if made. */
    public GdprStorageWiper wiper;

    public SdkCore(Application application, JsonSectionCollector sections, PreferencesStore storage,
                   androidx.lifecycle.k lifecycleOwner, SessionManager sessionManager, EventBuffer events,
                   EventBuffer screenEvents, Timings timings, DeviceInfoHolder deviceInfo,
                   ConfigurationLoader configuration, EventQueue queue, FileExportPresenter files) {
        this.application = application;
        this.storage = storage;
        this.sessionManager = sessionManager;
        this.events = events;
        this.timings = timings;
        this.deviceInfo = deviceInfo;
        this.configuration = configuration;
        this.trackingHolder = new TrackingHolder(events::add);
    }

    /** The SDK's event tracker. */
    public static final class TrackingHolder {
        public final Object tracker;

        TrackingHolder(EventTracker tracker) {
            this.tracker = tracker;
        }
    }

    /** The SDK's setup as opting in reads it: the tracked user's identity, which a started session sets (none starts here: no user id). */
    public static final class Config {
        public NetworkInfo2 identity = () -> null;
    }
}
