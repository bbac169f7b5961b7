// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): an image info's builder:
// its format and its size in bytes.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzmf {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public zzmf zza(zzmg format) {
        fields.put("format", format);
        return this;
    }

    public zzmf zzb(int byteSize) {
        fields.put("byteSize", byteSize);
        return this;
    }

    public Map<String, Object> zzd() {
        return new LinkedHashMap<>(fields);
    }
}
