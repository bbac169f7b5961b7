package unnamed;

/**
 * Where the device manager sends its registrations: the client that builds and runs the requests,
 * and the path segment that prefixes them.
 */
public final class ServiceLocator {
    public final VCKNetworkManager api;
    public final String basePath;

    public ServiceLocator(VCKNetworkManager api, String basePath) {
        this.api = api;
        this.basePath = basePath;
    }

    /** The mobile core's services, one set for the app. */
    public static final class Holder {
        public static final Holder instance = new Holder();
        public final DeviceInfo deviceInfoService = new DeviceInfo();
        public final DataQueues dataQueues = new DataQueues();
    }

    /** The mobile core's queues of hits, one a name. */
    public static final class DataQueues {
        private final java.util.Map<String, PersistedQueue> queues = new java.util.HashMap<>();

        public synchronized PersistedQueue getDataQueue(String name) {
            PersistedQueue queue = queues.get(name);
            if (queue == null) {
                queue = new PersistedQueue();
                queues.put(name, queue);
            }
            return queue;
        }
    }

    /** What the mobile core's services read from the device; the application is the one the core was given. */
    public static final class DeviceInfo {
        /** The application's cache directory, or null when the application is not known yet. */
        public java.io.File applicationCacheDir() {
            android.app.Application application = com.adobe.marketing.mobile.MobileCore.application;
            return application == null ? null : application.getCacheDir();
        }
    }
}
