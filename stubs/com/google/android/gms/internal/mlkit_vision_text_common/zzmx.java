// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the log event's builder:
// the pipeline type (zze), the recognizer's options (zzg) and the image's event (zzh).
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzmx {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public zzmx zze(zzmu type) {
        fields.put("type", type);
        return this;
    }

    public zzmx zzg(Map<String, Object> options) {
        fields.put("options", options);
        return this;
    }

    public zzmx zzh(zzpg event) {
        fields.put("imageEvent", event.fields);
        return this;
    }
}
