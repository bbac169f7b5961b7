// Stand-in for ML Kit text recognition's internal logging (Play services, no jar; nothing is sent): the kind of input or
// options that an event names.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzmv {
    public final String name;

    public zzmv(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
