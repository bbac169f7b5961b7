package unnamed

/**
 * Adapts createAnimatedValue to a function value. A null amount is passed through unchanged.
 */
internal object DoubleToAmountMapper : (Double?) -> Amount {
	override fun invoke(amount: Double?) = createAnimatedValue(amount)
}
