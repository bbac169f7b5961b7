/*
 * Each get() builds a fresh ConnectionInjectorFactory from the held AppComponent, so no instance
 * is shared between calls.
 */
package unnamed;

public final class ConnectionProvider implements Provider2<Object> {
    public final AppComponent module;

    public ConnectionProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new ConnectionInjectorFactory(this.module);
    }
}
