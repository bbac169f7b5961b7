package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Flow over a channel. When consume is true it may be collected or produced only once, enforced
 * through the consumed flag.
 */
class ConsumeAsFlow<T>(
        channel: ReceiveChannel<out T>,
        @JvmField val consume: Boolean,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
) : BaseChannelFlow<T>(context, capacity, onBufferOverflow) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val channel: ReceiveChannel<T> = channel as ReceiveChannel<T>

    /**
     * Is 0 until the first collection or produceIn with consume set, then 1. CONSUMED_UPDATER
     * finds this field by the name "consumed", so renaming it breaks the updater.
     */
    @Volatile
    private var consumed: Int = 0

    /**
     * Capacity -3 with SUSPEND makes collect read the channel directly instead of going through
     * the base class.
     */
    constructor(channel: ReceiveChannel<out T>, consume: Boolean) :
            this(channel, consume, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND)

    override fun describeArgs(): String = "channel=$channel"

    override fun collectTo(eventChannel: EventChannel<in T>, continuation: Continuation<in UnitValue>): Any? {
        val result = FlowChannels.emitAll(EventChannelAsMutableEventChannel<T>(eventChannel), channel, consume, continuation)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitValue.INSTANCE
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BaseChannelFlow<T> =
        ConsumeAsFlow(channel, consume, context, capacity, onBufferOverflow)

    override fun asChannelFlow(): Flow<T> = ConsumeAsFlow(channel, consume)

    override fun produceIn(scope: CoroutineScopeProvider): ReceiveChannel<T> {
        // getAndSet checks and marks in one atomic step, so two concurrent callers cannot both
        // pass.
        if (consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0)
            throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
        // with capacity -3 the channel is handed out as it is
        return if (capacity == -3) channel else super.produceIn(scope)
    }

    override fun collect(collector: FlowCollector<in T>, continuation: Continuation<in UnitValue>): Any? {
        // With -3 the channel is drained in place. Any other capacity goes through the base class
        // collect.
        if (capacity == -3) {
            val consume = this.consume
            if (consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0)
                throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
            val result = FlowChannels.emitAll(collector, channel, consume, continuation)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        } else {
            val result = super.collect(collector, continuation)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return UnitValue.INSTANCE
        }
    }

    companion object {
        @JvmField
        val CONSUMED_UPDATER: AtomicIntegerFieldUpdater<ConsumeAsFlow<*>> =
                AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlow::class.java, "consumed")
    }
}
