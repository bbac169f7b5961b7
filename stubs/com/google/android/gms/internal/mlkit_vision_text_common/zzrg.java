// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): makes the log event of
// a builder.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.LinkedHashMap;

public final class zzrg {
    private zzrg() {
    }

    public static zzqs zzf(zzmx builder) {
        return new zzqs(new LinkedHashMap<>(builder.fields));
    }
}
