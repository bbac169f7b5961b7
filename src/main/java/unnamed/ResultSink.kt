package unnamed

/**
 * Takes each wallet result that WalletResultConsumer forwards.
 */
interface ResultSink {
    fun accept(result: ResultValue)
}
