// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): an event context's builder:
// its time (us), its input's kind, whether it is the first run and two flags (a and b).
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzmm {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public zzmm zza(Boolean value) {
        fields.put("flagA", value);
        return this;
    }

    public zzmm zzb(Boolean value) {
        fields.put("flagB", value);
        return this;
    }

    public zzmm zzc(long durationUs) {
        fields.put("timestampUs", durationUs);
        return this;
    }

    public zzmm zzd(zzmv kind) {
        fields.put("kind", kind);
        return this;
    }

    public zzmm zze(boolean firstRun) {
        fields.put("isFirstRun", firstRun);
        return this;
    }

    public Map<String, Object> zzf() {
        return new LinkedHashMap<>(fields);
    }
}
