package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Reads a typed parcelable from a bundle on every API level; null when absent or of another type. */
object BundleReader {
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, type)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)?.let { if (type.isInstance(it)) type.cast(it) else null }
        }
}
