package unnamed

/**
 * A function of three arguments, as TwoArgFunction is of two; a lambda can implement it.
 */
fun interface ThreeArgFunction<in P1, in P2, in P3, R> : Function<R> {

    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
