/*
 * Creates a new Session from the module's application on every get call.
 */
package unnamed;

public final class SessionProvider7 implements TypedProvider<Object> {
    public final AppComponent module;

    public SessionProvider7(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new Session(this.module.application);
    }
}
