package unnamed

/**
 * A wallet status that the app has no answer for (WalletConnector's credentials callback), with the
 * code that it reports.
 */
class UnsupportedStatusException(message: String, val code: Int) : IllegalStateException(message)
