/*
 * Declares a one-argument function type whose invoke takes a P1 and returns an R.
 */
package unnamed

interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
