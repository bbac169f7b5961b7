// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the pipeline that ran.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzmu {
    TYPE_THICK,
    TYPE_THIN
}
