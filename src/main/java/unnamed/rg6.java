package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class rg6 implements EncoderSettings {
    /**
     * Volatile, because initialize() uses double-checked locking and other threads must see a
     * fully built component.
     */
    public static volatile AppComponent2 component;
    public final kc0 eventClock;
    public final kc0 uptimeClock;
    public final SchedulingConfig config;
    public final EventStore2 persistence;

    @Inject
    public rg6(
            kc0 eventClock,
            kc0 uptimeClock,
            SchedulingConfig config,
            EventStore2 persistence,
            ExecutorBundle eventHandler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.persistence = persistence;
        // getClass() here only throws if eventHandler is null.
        eventHandler.getClass();
        ExecutorTask executorTask = new ExecutorTask(eventHandler, 2);
        // The constructor hands a task to the executor, so the work runs asynchronously after
        // construction.
        eventHandler.executor.execute(executorTask);
    }

    public static rg6 getInstance() {
        AppComponent2 local = component;
        if (local == null) {
            // initialize() must have run first.
            throw new IllegalStateException("Not initialized!");
        } else {
            return local.service.get();
        }
    }

    public static void initialize(Context context) {
        // After the first successful call, later calls are no-ops and their context is ignored.
        if (component == null) {
            synchronized (rg6.class) {
                if (component == null) {
                    AppComponent2.AppComponentBuilder builder = new AppComponent2.AppComponentBuilder();
                    context.getClass();
                    builder.context = context;
                    component = builder.build();
                }
            }
        }
    }

    public final EncoderFactoryImpl createFactory(Event2 event) {
        Set set;
        // Protocol events offer every encoding, while all others offer only "proto".
        if (event instanceof ProtocolEvent) {
            event.getClass();
            set = Collections.unmodifiableSet(Event2.encodings);
        } else {
            set = Collections.singleton(new e12("proto"));
        }
        EncoderProvider.Builder builder = ConverterPool.builder();
        event.getClass();
        builder.setBackendName("cct");
        builder.payload = event.getPayload();
        EncoderProvider provider = builder.build();
        return new EncoderFactoryImpl(set, provider, this);
    }
}
