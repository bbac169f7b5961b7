/*
 * Maps a ProviderRegistry.Entry to the result of invoking its provider; any other argument type
 * throws ClassCastException.
 */
package unnamed;

public final class ProviderInvoker implements UnaryFunction {
    @Override
    public final Object invoke(Object o) {
        return ((ProviderRegistry.Entry) o).provider.invoke();
    }
}
