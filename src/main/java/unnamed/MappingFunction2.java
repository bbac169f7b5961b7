/*
 * RxJava Function that forwards its input to a Kotlin Function1 and casts the result to a type
 * chosen by index: 0 ObservableSource, 1 List, 2 Eligibility, 3 SimulationByMonthlyPayment, any
 * other value ObservableSource. The cast leaves the value unchanged but throws ClassCastException
 * when the mapper returns another type; a null result passes through.
 */
package unnamed;

import fr.melvania.android.model.Eligibility;
import fr.melvania.android.model.SimulationByMonthlyPayment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MappingFunction2 implements Function {
    public final int index;
    public final Function1 mapper;

    public MappingFunction2(int i, Function1 unaryFunction) {
        this.index = i;
        this.mapper = unaryFunction;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.index;
        Function1 unaryFunction = this.mapper;
        switch (i) {
            case 0:
                // A null mapper fails here with a NullPointerException before invoke is called;
                // every branch repeats this check.
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                return (ObservableSource) unaryFunction.invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                return (List) unaryFunction.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                return (Eligibility) unaryFunction.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                return (SimulationByMonthlyPayment) unaryFunction.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
                return (ObservableSource) unaryFunction.invoke(obj);
        }
    }
}
