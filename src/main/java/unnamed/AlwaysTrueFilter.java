/*
 * Shared single-argument Kotlin lambda that returns true for any non-null ViewLightNode; a null
 * fails the not-null check and another type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueFilter extends Lambda implements UnaryFunction {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter(1);

    public AlwaysTrueFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object node) {
        Intrinsics.checkNotNullParameter((ViewLightNode) node, "it");
        return Boolean.TRUE;
    }
}
