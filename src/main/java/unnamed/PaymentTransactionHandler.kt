package unnamed

/** What LoanServiceProvider's second binding builds: a presenter with the app's preferences. Written from its caller. */
class PaymentTransactionHandler(val presenter: RestOperationsHandler, val preferences: AppPreferences)
