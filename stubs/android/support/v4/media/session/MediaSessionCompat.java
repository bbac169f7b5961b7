// Stand-in for the support library's MediaSessionCompat: only its bundle helper under the short
// name that its callers use.
package android.support.v4.media.session;

import android.os.Bundle;

public final class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    /** Sets the bundle's class loader to this library's, so that its parcelables unparcel; null passes. */
    public static void a(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        }
    }
}
