package unnamed;

/** The screen-analytics SDK's application module: it holds the events builders factory. */
public final class EventHub {
    public final BuilderFactory eventsBuildersFactory;

    public EventHub(BuilderFactory eventsBuildersFactory) {
        this.eventsBuildersFactory = eventsBuildersFactory;
    }
}
