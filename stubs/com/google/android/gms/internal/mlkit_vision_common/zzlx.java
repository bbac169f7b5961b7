// Stand-in for ML Kit's trace span (Play services' internals, obfuscated name zzlx): `zze` opens a
// span under a name, `zzb` starts it, `close` ends it; it times the work between them.
package com.google.android.gms.internal.mlkit_vision_common;

import java.io.Closeable;

public final class zzlx implements Closeable {
    public final String name;
    public long startNanos;
    public long elapsedNanos;

    private zzlx(String name) {
        this.name = name;
    }

    public static zzlx zze(String name) {
        return new zzlx(name);
    }

    public void zzb() {
        startNanos = System.nanoTime();
    }

    @Override
    public void close() {
        elapsedNanos = System.nanoTime() - startNanos;
    }
}
