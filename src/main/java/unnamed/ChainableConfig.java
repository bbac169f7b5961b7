/*
 * Configurable whose withOptions returns another ChainableConfig, so option calls can be chained.
 */
package unnamed;

public interface ChainableConfig extends Configurable {
    ChainableConfig withOptions(Source source);

    boolean isEnabled();

    ItemsContainer getMetadata();

    Settings getSettings();

}
