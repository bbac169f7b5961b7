/*
 * Wraps a UnaryFunction as an RxJava Function whose result is cast to one of five response types
 * chosen by classId. A result of the wrong type fails at once with ClassCastException inside the
 * stream.
 */
package unnamed;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.Eligibility;
import fr.melvania.android.model.EnrolmentStatusUpdateResponse;

import io.reactivex.functions.Function;

// Adapts a function to RxJava's Function, casting the result by classId.
public final class ResponseMapper implements Function {
    public final int classId;
    public final UnaryFunction function;

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 3 map to Pair2, Eligibility, AccountStatus and EnrolmentStatusUpdateResponse.
        // Every other id, negative ones included, falls to AccountOverview.
        switch (this.classId) {
            case 0:
                // The function is null-checked on each apply, not in the constructor.
                NullChecks.checkParameterNotNull(this.function, "");
                return (Pair2) this.function.invoke(obj);
            case 1:
                NullChecks.checkParameterNotNull(this.function, "");
                return (Eligibility) this.function.invoke(obj);
            case 2:
                NullChecks.checkParameterNotNull(this.function, "");
                return (AccountStatus) this.function.invoke(obj);
            case 3:
                NullChecks.checkParameterNotNull(this.function, "");
                return (EnrolmentStatusUpdateResponse) this.function.invoke(obj);
            default:
                NullChecks.checkParameterNotNull(this.function, "");
                return (AccountOverview) this.function.invoke(obj);
        }
    }

    public ResponseMapper(int classId, UnaryFunction function) {
        this.classId = classId;
        this.function = function;
    }
}
