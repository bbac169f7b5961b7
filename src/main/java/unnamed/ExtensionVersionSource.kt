package unnamed

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * The platform's SDK extension version for Android R (0 below R, where extensions do not exist).
 */
object ExtensionVersionSource {
    fun read(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
