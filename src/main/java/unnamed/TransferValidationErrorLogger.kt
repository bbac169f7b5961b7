/*
 * Logs a throwable from validating the current transfer at error level.
 */
package unnamed

val TransferValidationErrorLogger: (Throwable) -> Unit = {
    Logger2.instance.e(it, "Failed to validate current transfer")
}
