/*
 * Contract for anything exposing one read-only Int property named value.
 */
package unnamed

interface ValueProvider4 {
    val value: Int
}
