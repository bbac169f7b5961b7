package unnamed;

import java.util.function.IntFunction;


public final class ReflectionStringFunction implements IntFunction {
    @Override
    public final Object apply(int i) {
        // ReflectionToStringBuilder's array constructor: a String array of that length.
        return new String[i];
    }
}
