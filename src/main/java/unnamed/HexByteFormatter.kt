package unnamed

/**
 * Formats a [Byte] as a two-digit lowercase hex string, e.g. "1a".
 */
object HexByteFormatter : (Byte) -> String {
    /**
     * Negative bytes print unsigned, so -1 gives "ff" and 10 gives "0a".
     */
    override fun invoke(button: Byte): String = "%02x".format(button)
}
