/*
 * Exposes a lower and an upper value of one comparable type.
 */
package unnamed

interface Bounds<T : Comparable<T>> {
    val lower: T
    val upper: T
}
