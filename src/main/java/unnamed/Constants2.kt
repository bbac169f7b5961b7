/*
 * Empty interface whose empty companion object lets Constants2 be used as a value.
 */
package unnamed

interface Constants2 {
    companion object
}
