/*
 * Provider whose get builds a new HeaderInterceptor on every call; Holder keeps one shared
 * factory.
 */
package unnamed;

public final class DefaultProviderFactory implements TypedProvider {

    @Override
    public final Object get() {
        return new HeaderInterceptor();
    }

    public static final class Holder {
        public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
    }
}
