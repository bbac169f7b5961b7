/*
 * Function whose behavior is chosen by mode: mode 0 wraps the input in a single-item Observable,
 * and every other mode casts the input to a reflected Field and returns its name.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Field;
import java.util.function.Function;

public final class ObservableOrFieldNameMapper implements Function {
    public final int mode;

    public ObservableOrFieldNameMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0:
                return Observable.just(input);
            default:
                // Input that is not a Field throws ClassCastException in this branch.
                return ((Field) input).getName();
        }
    }
}
