/*
 * Shared two-argument Kotlin lambda that requires a non-null View and JsonView, ignores both and
 * returns Unit; an argument of another type fails its cast before the null checks.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitViewCallback extends Lambda implements TwoArgFunction {
    public static final UnitViewCallback INSTANCE = new UnitViewCallback(2);

    public UnitViewCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        JsonView jsonView = (JsonView) second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(jsonView, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
