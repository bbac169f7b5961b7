package unnamed

class AndroidSdk : Jdk7PlatformSupport() {
    /**
     * Holds the Android SDK level read through reflection, or null when it is not available.
     */
    object SdkInt {
        @JvmField
        val VALUE: Int? = try {
            // A missing class or field gives null. Levels of zero or below are also treated as
            // unavailable.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (ignore: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
