package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleUtils {
    /** The parcelable under [key], read with the typed getter where the platform has it. */
    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, type) else @Suppress("DEPRECATION") bundle.getParcelable(key)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getSerializableCompat(bundle: Bundle, key: String): Serializable? = bundle.getSerializable(key)
}
