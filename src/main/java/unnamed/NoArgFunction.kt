/*
 * Functional interface for a zero-argument call returning R, so a lambda can stand wherever a
 * Resolvable is needed.
 */
package unnamed

fun interface NoArgFunction<R> : Resolvable<R> {
    operator fun invoke(): R
}
