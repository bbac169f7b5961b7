/*
 * Shares two global holders: one for an event channel, one for a channel event.
 */
package unnamed

internal object EventChannels {
    @JvmField
    val primaryChannel = ThreadConfinedObject<EventChannel<*>>()

    @JvmField
    val secondaryChannel = ThreadConfinedObject<ValueHolder<ChannelEvent>>()
}
