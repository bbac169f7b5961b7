/*
 * Wraps a removed item so that its string form reads Removed[item].
 */
package unnamed

class RemovedItem(val item: Throwable_Base) {
    override fun toString() = "Removed[$item]"
}
