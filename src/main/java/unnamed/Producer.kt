/*
 * A scoped value holder that suspends when invoked with a channel.
 */
package unnamed

interface Producer<T> : CoroutineScopeProvider,
    ValueHolder<T> {
    suspend operator fun invoke(channel: ProducerChannel)
}
