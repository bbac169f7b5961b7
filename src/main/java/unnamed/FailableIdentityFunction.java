/*
 * Identity FailableFunction: apply returns its argument unchanged, null included, and never
 * throws.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableFunction;

public final class FailableIdentityFunction implements FailableFunction {
    @Override // org.apache.commons.lang3.function.FailableFunction
    public final Object apply(Object o) {
        return o;
    }
}
