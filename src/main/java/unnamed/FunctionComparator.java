/*
 * Comparator that delegates to a two-argument function and returns that function's numeric result
 * as the int Comparator expects.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final TwoArgFunction function;

    public FunctionComparator(ComparatorFunction comparatorFunction) {
        this.function = comparatorFunction;
    }

    @Override
    public final int compare(Object o, Object o2) {
        int[] iArr = AndroidComposeViewAccessibilityDelegateCompat.O;
        // A result that is not a Number fails here with ClassCastException.
        return ((Number) function.invoke(o, o2)).intValue();
    }
}
