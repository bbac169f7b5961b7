package unnamed

/** What an [EventChannel] sends its events into; nothing calls its members here. */
interface EventSink<E>
