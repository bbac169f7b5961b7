/*
 * One RxJava Function class serves several mapping call sites, chosen by the index fixed at
 * construction. Each case checks the wrapped function, applies it to the input and casts the
 * result to the type that call site expects.
 */
package unnamed;

import fr.melvania.android.services.transaction.TransactionReceiver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public final class SwitchMapper implements Function {
    public final int index;
    public final UnaryFunction function;

    public SwitchMapper(int index, UnaryFunction function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object p) {
        int index = this.index;
        UnaryFunction function = this.function;
        // Indexes 0 and 3 expect a List, indexes 1, 2 and 4 an ObservableSource, and any other
        // index a Retrofit Response. A result of another type throws ClassCastException.
        switch (index) {
            case 0:
                TransactionReceiver.Companion companion = TransactionReceiver.Companion;
                // A null wrapped function fails here, and the error reports the parameter name
                // "$tmp0".
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p);
            case 1:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p);
            case 2:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p);
            case 3:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(p);
            case 4:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(p);
            default:
                NullChecks.checkNotNullParameter(function, "$tmp0");
                return (Response) function.invoke(p);
        }
    }
}
