/*
 * Maps an optional path string to an optional PathTarget.
 */
package unnamed

internal interface PathResolver {
    fun resolve(path: String?): PathTarget?
}
