/*
 * A function of four arguments to R that is also a Resolvable<R>.
 */
package unnamed

interface QuadFunction<P1, P2, P3, P4, R> : Resolvable<R> {
  fun apply(t: P1, u: P2, v: P3, w: P4): R
}
