/*
 * Holds the process-wide Application and a set of Kotlin lazy values whose factories read it. It
 * builds one SdkCore on demand and offers static helpers for timing SDK initialization and
 * tracking API use, which do nothing while no core exists. application must be assigned before
 * getInstance can return a core. Until then getInstance returns null and tries again on each call.
 */
package unnamed;

import android.app.Application;

import com.solraren.android.internal.core.telemetry.event.ApiUsageEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SdkFacade {
    /**
     * The cached core, written only by getInstance.
     */
    public static SdkCore instance;
    public static Application application;

    /**
     * Each lazy value runs its factory once, on its first getValue. Kotlin's default lazy
     * synchronizes that first run, so every caller shares one instance.
     */
    public static final kotlin.Lazy configuration = kotlin.LazyKt.lazy(ConfigurationFactory.INSTANCE);
    public static final kotlin.Lazy storage = kotlin.LazyKt.lazy(StorageFactory.INSTANCE);
    public static final kotlin.Lazy deviceInfo = kotlin.LazyKt.lazy(DeviceInfoFactory.INSTANCE);
    public static final kotlin.Lazy sessionManager = kotlin.LazyKt.lazy(SessionManagerFactory.INSTANCE);
    public static final kotlin.Lazy helper = kotlin.LazyKt.lazy(HelperFactory.INSTANCE);

    static {
        kotlin.LazyKt.lazy(MonitorsFactory.INSTANCE);
        kotlin.LazyKt.lazy(ProcessorsFactory.INSTANCE);
    }

    /**
     * Records the start time only if no "sdk_initialize" measurement is running. A second start
     * logs a message and keeps the first start time.
     */
    public static final void startInitTimer() {
        SdkCore core = getInstance();
        if (core != null) {
            long newStartTime = System.currentTimeMillis();
            Timings timings = core.timings;
            Map startTimes = timings.startTimes;
            String key = "sdk_initialize";
            if (!startTimes.containsKey(key)) {
                startTimes.put(key, newStartTime);
            } else {
                String message = "Time measurement with key \"" + key + "\" already in progress";
                timings.logger.log(message);
            }
        }

    }

    /**
     * Example: a start at 1000 ms and a stop at 1250 ms append 250 to the key's duration list.
     * Repeated start and stop pairs add to the same list, and removing the start lets a new
     * measurement begin. A stop with no start only logs.
     */
    public static final void stopInitTimer() {
        SdkCore core = getInstance();
        if (core != null) {
            long endTime = System.currentTimeMillis();
            Timings timings = core.timings;
            LinkedHashMap startTimes = timings.startTimes;
            String key = "sdk_initialize";
            if (!startTimes.containsKey(key)) {
                timings.logger.log("Time measurement with key \"" + key + "\" not started");
            } else {
                Long start = (Long) startTimes.get(key);
                if (start != null) {
                    long startTime = start;
                    long timeTaken = endTime - startTime;
                    LinkedHashMap durations = timings.durations;
                    if (!durations.containsKey(key)) {
                        durations.put(key, kotlin.collections.CollectionsKt.mutableListOf(new Long[]{timeTaken}));
                    } else {
                        List measured = (List) durations.get(key);
                        if (measured != null) {
                            measured.add(timeTaken);
                        }
                    }

                    startTimes.remove(key);
                }
            }
        }

    }

    /**
     * Sends one ApiUsageEvent with a count of 1 per call, through the core's tracker cast to
     * EventTracker.
     */
    public static final void trackApiUsage(String sdkApiName) {
        SdkCore core = getInstance();
        if (core != null) {
            ApiUsageEvent event = new ApiUsageEvent(sdkApiName, 1L);
            ((EventTracker) core.trackingHolder.tracker).track(event);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }

    }

    // Builds the SDK core lazily once the application has been set.
    public static final SdkCore getInstance() {
        SdkCore current = instance;
        if (current != null) {
            return current;
        } else {
            Application app = application;
            SdkCore created;
            if (app != null) {
                // The configuration, session manager, device info and storage are the shared lazy
                // values, so the core sees the same instances as the factories. The event queue
                // and the FileExportPresenter passed here are new ones, not the lazy helper.
                ConfigurationLoader configurationLoader = (ConfigurationLoader) configuration.getValue();
                SessionManager sessions = (SessionManager) sessionManager.getValue();
                androidx.lifecycle.k lifecycleOwner = androidx.lifecycle.k.h;
                DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) deviceInfo.getValue();
                PreferencesStore preferencesStore = (PreferencesStore) storage.getValue();
                created = new SdkCore(app
                        , new JsonSectionCollector()
                        , preferencesStore
                        , lifecycleOwner
                        , sessions
                        , new EventBuffer()
                        , new EventBuffer()
                        , new Timings()
                        , deviceInfoHolder
                        , configurationLoader
                        , new EventQueue()
                        , new FileExportPresenter());
            } else {
                created = null;
            }

            // When no application is set this stores null, so the next call tries again.
            instance = created;
            return created;
        }
    }
}
