// Stand-in for ML Kit text recognition's internal recognised element (Play services, no jar): its text and its
// bounds in the recognised frame.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

public class zzsa {
    public final String text;
    public final Rect bounds;

    public zzsa(String text, Rect bounds) {
        this.text = text;
        this.bounds = bounds;
    }
}
