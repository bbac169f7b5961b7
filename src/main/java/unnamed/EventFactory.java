package unnamed;

/**
 * The screen-analytics SDK's factory of events, handed to the session tracker and the event
 * channel.
 */
public interface EventFactory {
}
