/*
 * Supplier that returns the shared EmptyValue instance on every call.
 */
package unnamed

object EmptyValueProvider : Function0<Any> {
    override fun invoke(): Any {
        return EmptyValue.instance
    }
}
