/*
 * Adapts a one-argument Function1 to an RxJava Consumer. The stored index selects one of
 * twenty-one numbered cases or the default. Every path, checked case by case, null-checks the
 * stored function and then invokes it with the received value, so the value handed to the function
 * never depends on index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistration;
import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationWebview;

import io.reactivex.functions.Consumer;

public final class SwitchConsumer implements Consumer {
    /**
     * Selects the switch case; fixed at construction.
     */
    public final int index;
    /**
     * Invoked once per accepted value; whatever invoke returns is discarded.
     */
    public final Function1 callback;

    public SwitchConsumer(int i, Function1 function) {
        this.index = i;
        this.callback = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int i = this.index;
        Function1 unaryFunction = this.callback;
        // Indexes 0 to 20 have their own cases, and any other value, including negatives, falls to
        // default.
        switch (i) {
            case 0:
                // checkNotNullParameter throws if callback is null, naming it $tmp0 in the
                // message; value itself is not checked, so a null value reaches invoke.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                // Anything invoke throws propagates straight out of accept.
                unaryFunction.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 10:
                int i2 = BiometricAuthenticationDeviceRegistration.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 13:
                int i3 = BiometricAuthenticationWebview.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
            // Reached for any index below 0 or above 20, with the same null check and call as the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                unaryFunction.invoke(value);
                return;
        }
    }
}
