package unnamed

import android.os.Bundle

object NavArgsBundles {
    /** Whether [bundle] holds [key], read with the args class's loader so that its parcelables unmarshal. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
