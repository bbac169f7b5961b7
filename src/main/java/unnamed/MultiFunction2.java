/*
 * Function whose behaviour is chosen by kind: 0 casts the argument to
 * InstantDeserializer.FromIntegerArguments and passes it to InstantDeserializer.f, 1 passes it to
 * StringUtils.b, and any other kind returns the argument, cast to Method, as a string.
 */
package unnamed;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

public final class MultiFunction2 implements Function {

    public final int kind;

    public MultiFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0:
                return InstantDeserializer.f((InstantDeserializer.FromIntegerArguments) o);
            case 1:
                return StringUtils.b(o);
            default:
                return ((Method) o).toString();
        }
    }
}
