package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public final class ReflectionStringFunction implements IntFunction {
    @Override
    public final Object apply(int i) {
        // Passes the int unchanged to the static ReflectionToStringBuilder.a.
        return ReflectionToStringBuilder.a(i);
    }
}
