/*
 * Supplies a new LoginFailureSubcomponentFactory on each get call, built from the AppComponent
 * given at construction; no instance is cached.
 */
package unnamed;

public final class LoginFailureSubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent module;

    public LoginFailureSubcomponentFactoryProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new LoginFailureSubcomponentFactory(this.module);
    }
}
