package unnamed;

import android.app.Application;

/**
 * The screen-analytics SDK's application module: it holds the events builders factory and the
 * tracking and reporting services, which start when the user opts in.
 */
public final class EventHub {
    public static EventHub instance;

    public final BuilderFactory eventsBuildersFactory;
    /** The events' builders waiting to be filled and sent (a web view's processor takes them). */
    public final QueueSupplier<Object> eventsBuildersReservoir = new QueueSupplier<>(new java.util.ArrayDeque<>());
    public final SdkService trackingService = new SdkService();
    public final SdkService reportingService = new SdkService();
    public final Pipeline pipeline = new Pipeline();
    /** Takes the captured events (touches) into the pipeline. */
    public final ValueConsumer<Object> consumer = pipeline.events::add;

    /** The events on their way to the upload; flush() lets them go (no analytics service is reached here). */
    public static final class Pipeline {
        public final java.util.ArrayList<Object> events = new java.util.ArrayList<>();

        public void flush() {
            events.clear();
        }
    }

    /** The device facts of the events builders factory (its build information is the app's version). */
    public final DeviceInfoHolder deviceInfo;

    public EventHub(BuilderFactory eventsBuildersFactory) {
        this.eventsBuildersFactory = eventsBuildersFactory;
        this.deviceInfo = eventsBuildersFactory == null ? null : eventsBuildersFactory.deviceInfo;
    }

    /** The application's module, made on first use; the SDK's start, which would give it its builders factory, is not in the project. */
    public static synchronized EventHub getInstance(Application application) {
        if (instance == null) {
            instance = new EventHub(null);
        }
        return instance;
    }

    /** One of the SDK's services: it runs once started. */
    public static final class SdkService {
        public boolean running;

        public void start() {
            running = true;
        }
    }
}
