package unnamed

object PaymentErrorLogger2 : Lambda(1), UnaryFunction {

    /**
     * A null or non-Throwable argument makes this cast throw.
     */
    override fun invoke(error: Any?) {
        Logger2.e(error as Throwable, "Digital transaction payment fail to starts screen")
    }
}
