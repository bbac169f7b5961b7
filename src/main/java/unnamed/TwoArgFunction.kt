/*
 * Functional interface for two-argument functions, contravariant in both parameters and callable
 * with call syntax.
 */
package unnamed

fun interface TwoArgFunction<in P1, in P2, R> : Function<R> {

    operator fun invoke(p1: P1, p2: P2): R
}
