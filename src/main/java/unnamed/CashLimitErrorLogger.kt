package unnamed

/**
 * Stateless singleton; the error is logged and otherwise swallowed.
 */
object CashLimitErrorLogger : bl3(1), nq2<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        ba6.a.e(e, "Failed to fetch cash payment transfer limits")
    }
}
