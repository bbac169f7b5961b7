/*
 * Singleton function object that returns its argument unchanged, typed from Any to Any.
 */
package unnamed

internal object IdentityFunction : (Any) -> Any {
    override fun invoke(it: Any): Any {
        return it
    }
}
