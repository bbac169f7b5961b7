package unnamed

/** The error that the bank returns in a financial request's answer. */
class FinancialError(val error: String?) : Exception(error)
