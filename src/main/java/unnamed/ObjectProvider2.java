/*
 * Each get() builds a new DefaultRepository from the held AppComponent; no instance is cached.
 */
package unnamed;

public final class ObjectProvider2 implements TypedProvider<Object> {
    public final AppComponent source;

    public ObjectProvider2(AppComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new DefaultRepository(this.source);
    }
}
