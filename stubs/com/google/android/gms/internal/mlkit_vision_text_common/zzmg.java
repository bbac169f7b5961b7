// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the image formats.
package com.google.android.gms.internal.mlkit_vision_text_common;

public enum zzmg {
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP
}
