package unnamed

/**
 * Reports the SDK's enabled state.
 */
object SdkNotifier {
    @JvmStatic
    fun notifyState(forced: Boolean, context: StringDecoder12.DecoderContext, enabled: Boolean) {
        Logger.debug("SDK state: enabled=$enabled forced=$forced")
    }
}
