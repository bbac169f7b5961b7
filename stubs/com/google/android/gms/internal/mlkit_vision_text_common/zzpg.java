// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): an image's event.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzpg {
    public final Map<String, Object> fields;

    public zzpg(Map<String, Object> fields) {
        this.fields = fields;
    }
}
