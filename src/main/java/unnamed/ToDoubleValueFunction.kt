/*
 * Converts a number to Double and wraps it through AnimatedValueFactory; any input that is not a
 * Number throws on the cast.
 */
package unnamed

object ToDoubleValueFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return AnimatedValueFactory.createAnimatedValue((value as Number).toDouble())
    }
}
