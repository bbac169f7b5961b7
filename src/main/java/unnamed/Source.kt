/*
 * Exposes an optional SourceInfo for any type that implements it.
 */
package unnamed

interface Source {
    val source: SourceInfo?
}
