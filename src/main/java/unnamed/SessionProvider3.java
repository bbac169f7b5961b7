/*
 * Supplies a new UpdateVatCardFailureInjectorFactory built from the stored AppComponent on every
 * get call.
 */
package unnamed;

public final class SessionProvider3 implements TypedProvider<Object> {
    public final AppComponent source;

    @Override
    public final Object get() {
        return new UpdateVatCardFailureInjectorFactory(source);
    }

    public SessionProvider3(AppComponent source) {
        this.source = source;
    }

}
