package unnamed;

/** A listener's subscription to the Adobe event hub's events, which the hub's filters are asked about. */
public final class EventSubscription {
}
