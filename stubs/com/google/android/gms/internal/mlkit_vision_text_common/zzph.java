// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the language options'
// builder.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzph {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public zzph zza(Object language) {
        fields.put("language", language);
        return this;
    }

    public Map<String, Object> zzc() {
        return new LinkedHashMap<>(fields);
    }
}
