/*
 * Provider that returns a new CashbackHelpInjectorFactory, built from the shared AppComponent, on
 * every get call.
 */
package unnamed;

public final class SessionProvider2 implements TypedProvider<Object> {

    public final AppComponent component;

    public SessionProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CashbackHelpInjectorFactory(component);
    }
}
