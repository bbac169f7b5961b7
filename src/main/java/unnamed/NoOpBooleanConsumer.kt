/*
 * Accepts a Boolean and does nothing; one shared instance is provided.
 */
package unnamed

class NoOpBooleanConsumer : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The value is ignored.
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpBooleanConsumer()
    }
}
