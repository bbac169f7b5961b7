/*
 * Adapts a UnaryFunction into an RxJava Function and casts the result to the type that kind
 * expects. Kind 0 expects Boolean, kinds 1 and 3 expect ObservableSource, kind 2 expects
 * MappedValue and any other kind expects DigitalCard.
 */
package unnamed;

import fr.melvania.android.model.DigitalCard;
import fr.melvania.android.services.transaction.TransactionReceiver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class MappingFunction implements Function {
    public final int kind;
    public final UnaryFunction mapper;

    public MappingFunction(int kind, UnaryFunction mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionReceiver.Companion companion = TransactionReceiver.Companion;
                NullChecks.checkParameterNotNull(mapper, "$tmp0");
                // A result of the wrong type fails this cast with ClassCastException inside the Rx
                // stream that calls apply.
                return (Boolean) mapper.invoke(obj);
            case 1:
                NullChecks.checkParameterNotNull(mapper, "$tmp0");
                return (ObservableSource) mapper.invoke(obj);
            case 2:
                NullChecks.checkParameterNotNull(mapper, "$tmp0");
                return (MappedValue) mapper.invoke(obj);
            case 3:
                NullChecks.checkParameterNotNull(mapper, "$tmp0");
                return (ObservableSource) mapper.invoke(obj);
            default:
                NullChecks.checkParameterNotNull(mapper, "$tmp0");
                return (DigitalCard) mapper.invoke(obj);
        }
    }
}
