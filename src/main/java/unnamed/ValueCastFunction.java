/*
 * Returns its argument cast to MappedValue; null passes through, and any other type throws
 * ClassCastException.
 */
package unnamed;

public final class ValueCastFunction implements UnaryFunction {
    @Override
    public final Object invoke(final Object o) {
        return (MappedValue) o;
    }
}
