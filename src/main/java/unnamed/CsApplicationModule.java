package unnamed;

/**
 * What the screen-analytics SDK's event handlers reach: the application module, the consumer that
 * takes the filled event builders, and the logger.
 */
public final class CsApplicationModule {
    public final EventHub csApplicationModule;
    public final ValueConsumer<Object> eventConsumer;
    public final TaggedLogger logger;

    public CsApplicationModule(EventHub csApplicationModule, ValueConsumer<Object> eventConsumer, TaggedLogger logger) {
        this.csApplicationModule = csApplicationModule;
        this.eventConsumer = eventConsumer;
        this.logger = logger;
    }
}
