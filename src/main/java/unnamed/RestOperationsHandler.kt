package unnamed

/** The presenter of the REST operations that a PaymentTransactionHandler is made for. Written from its caller (LoanServiceProvider). */
interface RestOperationsHandler
