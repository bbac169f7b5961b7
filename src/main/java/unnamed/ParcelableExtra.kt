package unnamed

import android.content.Intent
import android.os.Parcelable

/** The typed parcelable extra of an intent, on every API level; null when absent or of another type. */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    IntentExtensions.getParcelableCompat(this, key, T::class.java)
