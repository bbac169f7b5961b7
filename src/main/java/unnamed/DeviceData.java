package unnamed;

import java.util.HashMap;

/** The XDM device of a launch: its screen, kind, model, id and maker. */
public final class DeviceData {
    public int width;
    public int height;
    public XdmDeviceType type;
    public String model;
    public String id;
    public String manufacturer;

    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        if (width > 0) {
            map.put("screenWidth", width);
        }
        if (height > 0) {
            map.put("screenHeight", height);
        }
        if (type != null) {
            map.put("type", type.value);
        }
        XdmEvent.putIfSet(map, "model", model);
        XdmEvent.putIfSet(map, "modelNumber", id);
        XdmEvent.putIfSet(map, "manufacturer", manufacturer);
        return map;
    }
}
