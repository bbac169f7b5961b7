// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): an image event's builder:
// its image (zzc), its context (zzd) and its options (zze).
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzpe {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public zzpe zzc(Map<String, Object> imageInfo) {
        fields.put("imageInfo", imageInfo);
        return this;
    }

    public zzpe zzd(Map<String, Object> context) {
        fields.put("context", context);
        return this;
    }

    public zzpe zze(Map<String, Object> options) {
        fields.put("options", options);
        return this;
    }

    public zzpg zzf() {
        return new zzpg(new LinkedHashMap<>(fields));
    }
}
