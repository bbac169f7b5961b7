/*
 * A stateless singleton function whose every call returns null.
 */
package unnamed

object NullSupplier : NoArgFunction<Nothing?> {
    override fun invoke(): Nothing? {
        return null
    }
}
