package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class ForwardingIntOperator implements FailableIntUnaryOperator {
    @Override
    public final int applyAsInt(final int operand) {
        return FailableIntUnaryOperator.b(operand);
    }
}
