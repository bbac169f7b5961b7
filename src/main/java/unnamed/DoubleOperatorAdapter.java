/*
 * An identity FailableDoubleUnaryOperator: applyAsDouble returns its argument unchanged and never
 * throws.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class DoubleOperatorAdapter implements FailableDoubleUnaryOperator {
    @Override
    public final double applyAsDouble(double d) {
        return d;
    }
}
