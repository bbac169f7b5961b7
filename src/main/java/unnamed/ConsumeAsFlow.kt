/*
 * Exposes a ReceiveChannel as a ChannelFlow that can be fused with context, capacity and overflow
 * settings. When consume is true, an atomic consumed flag lets the flow be collected or produced
 * only once, and a second attempt throws IllegalStateException. With capacity -3, collect emits
 * straight from the channel, and produceImpl returns the channel itself. Any other capacity goes
 * through ChannelFlow's machinery, which calls collectTo to forward the channel into the producer
 * scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector

class ConsumeAsFlow<T>(
        channel: ReceiveChannel<out T>,
        @JvmField val consume: Boolean,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * The unchecked cast from out T to T is only read from, so emitted items keep their runtime
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val channel: ReceiveChannel<T> = channel as ReceiveChannel<T>

    /**
     * Starts at 0 and is set to 1 by CONSUMED_UPDATER on the first collection with consume set;
     * the field name must stay "consumed" to match the updater.
     */
    @Volatile
    private var consumed: Int = 0

    /**
     * Uses EmptyContext, capacity -3 and SUSPEND, so an unfused flow takes the direct path in
     * collect.
     */
    constructor(channel: ReceiveChannel<out T>, consume: Boolean) :
            this(channel, consume, EmptyContext, -3, BufferOverflow.SUSPEND)

    override fun additionalToStringProps(): String = "channel=$channel"

    override suspend fun collectTo(scope: ProducerScope<T>) {
        FlowChannels.emitAll(SendingCollector<T>(scope), channel, consume)
    }

    /**
     * A fused flow is a new instance over the same channel and consume setting, with its own
     * consumed flag.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ConsumeAsFlow(channel, consume, context, capacity, onBufferOverflow)

    /**
     * Discards any fused context, capacity and overflow setting and goes back to the defaults of
     * the two-argument constructor.
     */
    override fun dropChannelOperators(): Flow<T> = ConsumeAsFlow(channel, consume)

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        // getAndSet returns the old value, so the first caller sees 0 and continues, and any later
        // caller sees 1 and throws.
        if (consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0)
            throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
        // with capacity -3 the channel is handed out as it is
        return if (capacity == -3) channel else super.produceImpl(scope)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == -3) {
            val consume = this.consume
            // Same once-only check as produceImpl, because this direct path never reaches
            // produceImpl.
            if (consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0)
                throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
            FlowChannels.emitAll(collector, channel, consume)
        } else {
            super.collect(collector)
        }
    }

    companion object {
        @JvmField
        val CONSUMED_UPDATER: AtomicIntegerFieldUpdater<ConsumeAsFlow<*>> =
                AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlow::class.java, "consumed")
    }
}
