/*
 * A singleton runtime whose instance comes from a static, volatile AppComponent2. initialize()
 * builds that component once, using double-checked locking. getInstance() returns the runtime from
 * it and throws IllegalStateException until initialize() has run. The injected constructor stores
 * the clocks, the scheduling config and the persistence bundle, then submits an ExecutorTask to
 * the event handler's executor. createFactory() chooses encodings and builds a ConverterPool for
 * the "cct" backend, then returns an EncoderFactoryImpl tied to this runtime.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TransportRuntime implements EncoderSettings {
    public static volatile AppComponent2 component;
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final SchedulingConfig config;
    public final ServiceBundle persistence;

    @Inject
    public TransportRuntime(
            Clock eventClock,
            Clock uptimeClock,
            SchedulingConfig config,
            ServiceBundle persistence,
            ExecutorBundle eventHandler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.persistence = persistence;
        // This call throws NullPointerException for a null bundle before its executor is used.
        eventHandler.getClass();
        ExecutorTask executorTask = new ExecutorTask(eventHandler, 2);
        eventHandler.executor.execute(executorTask);
    }

    public static TransportRuntime getInstance() {
        // The volatile field is read once into a local, so the null check and the use see the same
        // value.
        AppComponent2 local = component;
        if (local == null) {
            throw new IllegalStateException("Not initialized!");
        } else {
            return local.service.get();
        }
    }

    public static void initialize(Context context) {
        // The first check skips the lock once the component exists. The second check, inside the
        // lock, makes sure two racing callers build only one component.
        if (component == null) {
            synchronized (TransportRuntime.class) {
                if (component == null) {
                    AppComponent2.AppComponentBuilder builder = new AppComponent2.AppComponentBuilder();
                    // Throws NullPointerException for a null context before any component is
                    // built.
                    context.getClass();
                    builder.context = context;
                    component = builder.build();
                }
            }
        }
    }

    public final EncoderFactoryImpl createFactory(ProtocolEvent event) {
        Set set;
        if (event instanceof ProtocolEvent) {
            event.getClass();
            // The event's encodings are wrapped in a read-only view, so the factory cannot change
            // them.
            set = Collections.unmodifiableSet(ProtocolEvent.encodings);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        ConverterPool.Builder builder = ConverterPool.builder();
        // A null event throws here, before its payload is read.
        event.getClass();
        builder.setBackendName("cct");
        builder.payload = event.getPayload();
        ConverterPool provider = builder.build();
        return new EncoderFactoryImpl(set, provider, this);
    }
}
