/*
 * Logs a failed enrolment URL fetch at error level and returns Unit.
 */
package unnamed

object EnrolmentUrlErrorLogger : UnaryFunction<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger2.e(throwable, "Failed to fetch monext enrolment url")
    }
}
