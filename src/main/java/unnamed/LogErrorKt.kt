package unnamed

/** Logs that the payment service's foreground preference could not be set or released. */
fun logError() {
    Logger.error("Foreground payment service preference failed")
}
