package unnamed

/**
 * A function that reports how many arguments it takes.
 */
interface FunctionWithArity<R> : Resolvable<R> {
    /**
     * Number of arguments.
     */
    val arity: Int
}
