/*
 * RxJava Consumer that passes every received value to a wrapped Function1. The index field picks
 * one of the switch branches, but all branches, including default for any value outside 0 to 19,
 * run the same null check and the same call. So index has no effect on the outcome.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    /**
     * The callback that each accepted value goes to. The constructor does not check it, so it must
     * be non-null by the time accept runs.
     */
    public final Function1 function;
    /**
     * Only selects a switch branch; any int, negative or above 19, is accepted.
     */
    public final int index;

    public ErrorConsumer(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    // Every variant forwards the received value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // Read once into a local, so every branch checks and calls the same reference.
        Function1 function = this.function;
        switch (this.index) {
            case 0:
                // Throws before any call if the function is null, naming the parameter $tmp0.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The value, null included, goes through unchanged. Whatever the function throws
                // propagates out of accept to the RxJava caller.
                function.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            // Values outside 0 to 19 land here and behave as every numbered case does.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
