package unnamed

// Logs whether a card activation succeeded.
object CardActivationLogger : UnaryFunction<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        // A null result prints as "null" through string concatenation.
        Logger2.log("Card activation successful ? " + b)
    }
}
