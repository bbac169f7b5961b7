/*
 * Functional interface that accepts one value of T and returns nothing.
 */
package unnamed

fun interface Consumer3<in T> {
    abstract fun accept(t: T)
}
