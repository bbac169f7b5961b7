package unnamed;

import java.util.Date;
import java.util.HashMap;

/** Builds the life cycle's XDM data; the device and environment parts are built once and kept. */
public final class LifecycleMetricsBuilder {
    public final DeviceInfoService deviceInfo;
    public DeviceData device;
    public EnvironmentData environment;

    public LifecycleMetricsBuilder(DeviceInfoService deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * The close of the previous session: its length from its start to the close (seconds), and
     * whether the close was not seen (the app ended without a pause).
     */
    public static HashMap<String, Object> createSessionData(long currentTimeMillis, long sessionStartMillis, long closeTimestampMillis, boolean isCloseUnknown) {
        HashMap<String, Object> application = new HashMap<>();
        application.put("isClose", true);
        application.put("closeType", isCloseUnknown ? "unknown" : "close");
        if (sessionStartMillis > 0 && closeTimestampMillis > sessionStartMillis) {
            application.put("sessionLength", (closeTimestampMillis - sessionStartMillis) / 1000);
        }
        XdmEvent event = new XdmEvent();
        event.eventType = "application.close";
        event.timestamp = new Date(closeTimestampMillis > 0 ? closeTimestampMillis : currentTimeMillis);
        HashMap<String, Object> data = event.toMap();
        data.put("application", application);
        return data;
    }
}
