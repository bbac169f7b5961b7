/*
 * No-argument function that never returns a value; each call throws NullPointerException.
 */
package unnamed

class UnsupportedSupplier<Key, Value> : () -> Nothing {
    override fun invoke(): Nothing {
        throw NullPointerException()
    }
}
