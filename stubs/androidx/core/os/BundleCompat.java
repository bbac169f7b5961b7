// Stand-in for AndroidX Core: BundleCompat, on the platform's typed Bundle getter.
package androidx.core.os;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleCompat {
    private BundleCompat() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle in, String key, Class<T> clazz) {
        return in.getParcelable(key, clazz);
    }
}
