package unnamed

import android.os.Bundle
import android.os.Parcelable

/** The parcelable under [key] of this bundle, read with the typed getter where the platform has it. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? = BundleUtils.getParcelableCompat(this, key, type)
