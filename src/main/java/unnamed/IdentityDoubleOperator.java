/*
 * A Commons Lang failable double operator that returns each operand unchanged, so it never fails.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class IdentityDoubleOperator implements FailableDoubleUnaryOperator {

    @Override
    public final double applyAsDouble(final double operand) {
        return operand;
    }

}
