package unnamed;

/**
 * Something that packs its current fields into a new payload on each call.
 */
public abstract class ProviderBase {
    public abstract Payload build();
}
