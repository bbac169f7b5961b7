/*
 * A Source.Factory that only stores the SourceHost it is given.
 */
package unnamed;

public final class SourceFactory implements Source.Factory<Source<Object>> {
    public final SourceHost host;

    public SourceFactory(SourceHost host) {
        this.host = host;
    }
}
