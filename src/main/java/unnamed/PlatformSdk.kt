package unnamed

/** The Android SDK level that the code runs on. */
internal object PlatformSdk {
    object Version {
        /** Build.VERSION.SDK_INT, or null off Android. */
        @JvmField
        val sdkVersion: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }
    }
}
