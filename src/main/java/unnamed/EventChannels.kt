package unnamed

internal object EventChannels {
    @JvmField
    val primaryChannel = ThreadConfinedValue<EventChannel<*>>()

    @JvmField
    val secondaryChannel = ThreadConfinedValue<ValueHolder<ChannelEvent>>()
}
