/*
 * Adapts one UnaryFunction so that it can serve both as a Play services OnSuccessListener and as
 * an RxJava Predicate, and both paths call the same function with the incoming value.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter2 implements OnSuccessListener, Predicate {
    public final UnaryFunction callback;

    public FunctionAdapter2(UnaryFunction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        UnaryFunction callback2 = this.callback;
        // The stored callback is checked for null on every call, before it is invoked.
        Intrinsics.checkNotNullParameter(callback2, "$tmp0");
        callback2.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        UnaryFunction callback2 = this.callback;
        Intrinsics.checkNotNullParameter(callback2, "$tmp0");
        // The result is cast to Boolean and unboxed, so the function must return a non-null
        // Boolean when used as a predicate. Any other result throws instead of returning false.
        return ((Boolean) callback2.invoke(obj)).booleanValue();
    }
}
