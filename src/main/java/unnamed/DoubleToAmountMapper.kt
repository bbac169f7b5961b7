/*
 * Converts an optional amount to display text by delegating to createAnimatedValue.
 */
package unnamed

import unnamed.AnimatedValueFactory.createAnimatedValue

internal object DoubleToAmountMapper : (Double?) -> String? {
	override fun invoke(amount: Double?) = createAnimatedValue(amount)
}
