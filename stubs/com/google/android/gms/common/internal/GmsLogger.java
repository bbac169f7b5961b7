// Stand-in for Play services' GmsLogger: a tag and a prefix over the platform log.
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    private final String tag;
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void e(String tag, String message) {
        Log.e(this.tag, prefix + message);
    }
}
