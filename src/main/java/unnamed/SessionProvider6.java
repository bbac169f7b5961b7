/*
 * Supplies a new SessionManager, built from the component's dependency field, on every get call,
 * so no instance is reused.
 */
package unnamed;

public final class SessionProvider6 implements Provider2<Object> {
    public final AppComponent component;

    public SessionProvider6(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SessionManager(this.component.dependency);
    }
}
