/*
 * Int operator that never fails; applyAsInt hands back its argument, so 5 gives 5.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class ForwardingIntOperator implements FailableIntUnaryOperator {
    @Override
    public final int applyAsInt(final int operand) {
        // FailableIntUnaryOperator.identity(): the operand, as it is.
        return operand;
    }
}
