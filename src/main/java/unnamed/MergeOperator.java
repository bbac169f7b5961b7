/*
 * Combines two accumulators in a reduction. Mode 0 appends the right List into the left and
 * returns the left; any other mode merges the right StringJoiner into the left. The mode is fixed
 * at construction.
 */
package unnamed;

import java.util.List;
import java.util.StringJoiner;
import java.util.function.BinaryOperator;


public final class MergeOperator implements BinaryOperator {
    public final int switching_field;

    public MergeOperator(int switchingField) {
        this.switching_field = switchingField;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.switching_field) {
            case 0:
                ((List) left).addAll((List) right);
                return left;
            default:
                return ((StringJoiner) left).merge((StringJoiner) right);
        }
    }
}
