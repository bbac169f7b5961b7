// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the recognizer options'
// builder.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzpb {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public zzpb zzb(zzmv options) {
        fields.put("options", options);
        return this;
    }

    public Map<String, Object> zzc() {
        return new LinkedHashMap<>(fields);
    }
}
