/*
 * Forwards each result value unchanged to the owning result sink.
 */
package unnamed

class WalletResultConsumer(private val owner: ResultSink) : ((ResultValue) -> Unit) {
    override fun invoke(result: ResultValue) {
        owner.accept(result)
    }
}
