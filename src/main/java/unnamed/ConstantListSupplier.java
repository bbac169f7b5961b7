/*
 * Returns the same stored list reference on every call instead of building a new list.
 */
package unnamed;

import java.util.List;

public final class ConstantListSupplier implements NoArgFunction {
    public final List list;

    public ConstantListSupplier(List list) {
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return this.list;
    }
}
