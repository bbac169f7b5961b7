package unnamed

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Reads a typed parcelable extra on every API level.
 */
object IntentExtensions {
    @JvmStatic
    fun <T : Parcelable> getParcelableCompat(intent: Intent, key: String, type: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, type)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key)?.let { if (type.isInstance(it)) type.cast(it) else null }
        }
}
