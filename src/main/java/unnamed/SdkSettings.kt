package unnamed

/**
 * The SDK's settings: the first byte of [flags] tells whether it is enabled.
 */
class SdkSettings(val flags: ByteArray) {
    companion object {
        @JvmField var primaryCounter = 0
        @JvmField var secondaryCounter = 1
    }
}
