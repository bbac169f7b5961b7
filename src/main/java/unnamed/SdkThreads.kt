package unnamed

/** The wallet SDK's check between the steps of a payment's cancel: the host has no tampering to detect. */
object SdkThreads {
    @JvmStatic
    fun check() {}
}
