// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): one log event, its fields.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.Map;

public final class zzqs {
    public final Map<String, Object> fields;

    public zzqs(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "LogEvent" + fields;
    }
}
