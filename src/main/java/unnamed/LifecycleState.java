package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.HashMap;
import java.util.Map;

/** The Lifecycle extension's state: its times, its store, the device facts, its XDM builder and the hub. */
public final class LifecycleState {
    public final LifecycleTimestamps timestamps;
    public final ExtensionStore extensionStore;
    public final DeviceInfoService deviceInfo;
    public final LifecycleMetricsBuilder metricsBuilder;
    public final ExtensionApi dispatcher;

    public LifecycleState(ExtensionStore extensionStore, DeviceInfoService deviceInfo, ExtensionApi dispatcher) {
        this.timestamps = new LifecycleTimestamps(extensionStore);
        this.extensionStore = extensionStore;
        this.deviceInfo = deviceInfo;
        this.metricsBuilder = new LifecycleMetricsBuilder(deviceInfo);
        this.dispatcher = dispatcher;
    }

    /** Dispatches the close of the previous session, in answer to the event. */
    public void processEvent(Event event, Map<String, Object> closeData) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("xdm", closeData);
        Event.Builder builder = new Event.Builder("Application Close (Background)", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.applicationClose");
        builder.setEventData(data);
        builder.b(event);
        dispatcher.dispatch(builder.build());
    }
}
