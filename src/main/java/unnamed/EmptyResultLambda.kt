/*
 * Zero-argument function that always returns null; callers can reuse the shared instance.
 */
package unnamed

class EmptyResultLambda : NoArgFunction<Nothing?> {
    override fun invoke(): Nothing? = null

    companion object {
        val instance = EmptyResultLambda()
    }
}
