package unnamed

/** The payment server's client (card check and 3-D Secure), which the payment view model holds. */
typealias WorldlineService = ViewStateHolder
