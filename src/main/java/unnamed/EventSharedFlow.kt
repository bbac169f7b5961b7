package unnamed

/** A stream of events that several collectors may read, each seeing every event. */
interface EventSharedFlow<out T> : Flow3<T>
