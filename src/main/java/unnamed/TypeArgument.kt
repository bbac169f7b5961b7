package unnamed

/**
 * A type paired with its variance, as given for a type argument.
 */
interface TypeArgument {
    fun variance(): TypeVariance

    fun type(): KotlinType
}
