package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/** The life cycle's XDM event: its type and time, the application, the device and the environment. */
public final class XdmEvent {
    public RequestData application;
    public DeviceData device;
    public EnvironmentData environment;
    public String eventType;
    public Date timestamp;

    static void putIfSet(HashMap<String, Object> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    /** The event as XDM data; the parts that are not set are left out. */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (application != null) {
            HashMap<String, Object> app = new HashMap<>();
            putIfSet(app, "name", application.code);
            putIfSet(app, "id", application.label);
            putIfSet(app, "version", application.description);
            if (application.required) {
                app.put("isLaunch", true);
            }
            if (application.visible) {
                app.put("isInstall", true);
            }
            if (application.readOnly) {
                app.put("isUpgrade", true);
            }
            if (application.detail instanceof LocaleTag) {
                HashMap<String, Object> language = new HashMap<>();
                language.put("language", ((LocaleTag) application.detail).tag);
                app.put("_dc", language);
            }
            map.put("application", app);
        }
        if (device != null) {
            map.put("device", device.toMap());
        }
        if (environment != null) {
            map.put("environment", environment.toMap());
        }
        putIfSet(map, "eventType", eventType);
        if (timestamp != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            map.put("timestamp", format.format(timestamp));
        }
        return map;
    }
}
