package unnamed

/** A source of events; a walk over it hands its [Event]s on (EventForwarder collects them). */
interface EventSource {
    interface Event
}
