/*
 * Kotlin two-argument function that casts both arguments to CallableDescriptor and returns them as
 * a Pair2, left argument first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BiFunctionPairFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallableDescriptor left = (CallableDescriptor) obj;
        CallableDescriptor right = (CallableDescriptor) obj2;
        return new Pair2(left, right);
    }
}
