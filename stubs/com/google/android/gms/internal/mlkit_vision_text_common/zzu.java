// Stand-in for ML Kit text recognition's internal mapping function (Play services, no jar): maps one value to another.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object o);
}
