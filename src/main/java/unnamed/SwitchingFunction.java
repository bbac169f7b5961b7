/*
 * Function whose apply picks a fixed target by kind. Kind 0 passes the argument to
 * InstantDeserializer.a, and any other kind casts the argument to Integer and passes it to
 * MethodUtils.b. A wrong argument type throws ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;

import java.util.function.Function;

import org.apache.commons.lang3.reflect.MethodUtils;

public final class SwitchingFunction implements Function {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return InstantDeserializer.a((InstantDeserializer.FromDecimalArguments) obj);
            default:
                return MethodUtils.b((Integer) obj);
        }
    }
}
