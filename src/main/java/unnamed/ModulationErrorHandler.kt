/*
 * Logs a modulation validation failure from the given throwable and returns Unit, taking no other
 * action.
 */
package unnamed

object ModulationErrorHandler : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val throwable = value as Throwable?
        Logger2.error(throwable, "Failed to validate current modulation")
        return Unit
    }
}
