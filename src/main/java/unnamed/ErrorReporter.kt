package unnamed

/** The Compose runtime's internal error: a misuse of its internals (its callers name it so, and `runtimeError`). */
object ErrorReporter {
    fun fail(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

fun runtimeError(message: String): Nothing = ErrorReporter.fail(message)
