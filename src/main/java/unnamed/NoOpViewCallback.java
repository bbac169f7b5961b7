/*
 * Two-argument Kotlin lambda that requires a non-null View and RenderModel.State, ignores both and
 * returns ScreenGraph.Empty.INSTANCE; a wrong argument type fails its cast. The static initializer
 * fixes DEFAULT_CODE at 0.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewCallback extends Lambda implements TwoArgFunction {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        new NoOpViewCallback(2);
    }

    public NoOpViewCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        RenderModel.State state = (RenderModel.State) second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(state, "<anonymous parameter 1>");
        return ScreenGraph.Empty.INSTANCE;
    }
}
