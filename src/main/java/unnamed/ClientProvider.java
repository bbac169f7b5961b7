/*
 * Builds a new PersonalLoanDetailsInjectorFactory bound to the held AppComponent on every get
 * call, so callers never share an instance.
 */
package unnamed;

public final class ClientProvider implements TypedProvider<Object> {
    public final AppComponent holder;

    public ClientProvider(AppComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new PersonalLoanDetailsInjectorFactory(this.holder);
    }
}
