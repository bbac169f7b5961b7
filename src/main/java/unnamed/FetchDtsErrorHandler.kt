package unnamed

/**
 * Logs failures to fetch dts
 */
val FetchDtsErrorHandler = { t: Throwable ->
    Logger.e(t, "Failed to fetch dts")
}
