/*
 * Maps IDCMNotification types to fixed string labels in an EnumMap filled once at class load, and
 * copies a map into a new HashMap while rejecting null or empty input.
 */
package unnamed;

import com.fenlenix.cloud.client.idcm.model.IDCMNotification;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public final class IdcmNotificationMapper {
    public static final TypeLabelMap TYPE_LABELS;

    public static HashMap toStringMap(Map map) throws JSONException {
        // Null and empty maps both raise IllegalArgumentException; otherwise keys and values are
        // copied by reference into a new HashMap.
        if (map != null && map.size() != 0) {
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
            return hashMap;
        }
        throw new IllegalArgumentException("messages fields is null");
    }

    static {
        TypeLabelMap typeLabelMap = new TypeLabelMap();
        TYPE_LABELS = typeLabelMap;
        typeLabelMap.put(IDCMNotification.Type.VERIFY_DEVICE, "VERIFY_DEVICE");
        typeLabelMap.put(IDCMNotification.Type.SDK_PAYLOAD, "MCSDKPayload");
        typeLabelMap.put(IDCMNotification.Type.VERIFY_3DS, "3DS");
    }

    /**
     * Fixes the key type to IDCMNotification.Type; a type that was never put has no label, and get
     * returns null for it.
     */
    static final class TypeLabelMap extends EnumMap<IDCMNotification.Type, String> {
        TypeLabelMap() {
            super(IDCMNotification.Type.class);
        }
    }
}
