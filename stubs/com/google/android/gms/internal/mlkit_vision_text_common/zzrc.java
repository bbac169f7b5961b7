// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): a supplier of
// one log event.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzrc {
    zzqs zza();
}
