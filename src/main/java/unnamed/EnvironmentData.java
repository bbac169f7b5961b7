package unnamed;

import java.util.HashMap;

/** The XDM environment of a launch: carrier, kind, platform, its version and language. */
public final class EnvironmentData {
    public String carrier;
    public EnvironmentType type;
    public String platform;
    public String version;
    public LocaleTag locale;

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        XdmEvent.putIfSet(map, "carrier", carrier);
        if (type != null) {
            map.put("type", type.value);
        }
        XdmEvent.putIfSet(map, "operatingSystem", platform);
        XdmEvent.putIfSet(map, "operatingSystemVersion", version);
        if (locale != null) {
            HashMap<String, Object> language = new HashMap<>();
            language.put("language", locale.tag);
            map.put("_dc", language);
        }
        return map;
    }
}
