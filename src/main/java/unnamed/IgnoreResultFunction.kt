/*
 * Function that ignores its argument and always returns null; NULL_RESULT is a shared instance.
 */
package unnamed

class IgnoreResultFunction : (DragEventWrapper?) -> Void? {
    override fun invoke(p1: DragEventWrapper?) = null

    companion object {
        val NULL_RESULT = IgnoreResultFunction()
    }
}
