/*
 * Adapts a Kotlin one-argument function to an RxJava Function. The kind chosen at construction
 * decides which type the function's result is cast to before apply returns it.
 */
package unnamed;

import fr.melvania.android.model.AuthenticationStatus;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyDispatcher implements Function {
        public final int kind;
        public final Function1 function;

        public ApplyDispatcher(int kind, Function1 function) {
            this.kind = kind;
            this.function = function;
        }

        @Override
        public final Object apply(Object value) {
            // Kind 0 casts the result to Integer and kind 3 to AuthenticationStatus; kinds 1, 2
            // and 4 and every other value cast to ObservableSource, so kind 7 takes the default
            // branch. A result of another type makes the cast throw ClassCastException.
            int kind = this.kind;
            Function1 function = this.function;
            switch (kind) {
                case 0:
                    // Every branch first throws if the stored function is null, and only then
                    // invokes it with the incoming value.
                    Intrinsics.checkNotNullParameter(function, "");
                    return (Integer) function.invoke(value);
                case 1:
                    Intrinsics.checkNotNullParameter(function, "");
                    return (ObservableSource) function.invoke(value);
                case 2:
                    Intrinsics.checkNotNullParameter(function, "");
                    return (ObservableSource) function.invoke(value);
                case 3:
                    Intrinsics.checkNotNullParameter(function, "");
                    return (AuthenticationStatus) function.invoke(value);
                case 4:
                    Intrinsics.checkNotNullParameter(function, "");
                    return (ObservableSource) function.invoke(value);
                default:
                    Intrinsics.checkNotNullParameter(function, "");
                    return (ObservableSource) function.invoke(value);
            }
        }
    }
