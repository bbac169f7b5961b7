package unnamed

/**
 * Holds the bases of the event SDK's listeners.
 */
class EventData {
    /** A listener's base; its subclasses handle the events. */
    abstract class AbstractEventData4
}
