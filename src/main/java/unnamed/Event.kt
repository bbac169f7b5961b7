package unnamed

/** An event that an EventListener2 handles. */
interface Event
