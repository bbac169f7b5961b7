/*
 * Adapts a UnaryFunction to an RxJava Function. It forwards the input and casts the result by
 * type: 0 to ObservableSource, 1 to List, and any other value to ResultState.Loaded.Data.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MappingFunction3 implements Function {
    public final int type;
    public final UnaryFunction function;

    public MappingFunction3(int type, UnaryFunction unaryFunction) {
        this.type = type;
        this.function = unaryFunction;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        UnaryFunction function = this.function;
        // Each cast only checks the runtime class. A result of the wrong class throws
        // ClassCastException, while null passes through every branch.
        switch (type) {
            case 0:
                // Fails fast when the wrapped function is null, before it is invoked.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultState.Loaded.Data) function.invoke(obj);
        }
    }
}
