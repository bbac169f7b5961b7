/*
 * Function whose behaviour is chosen by kind: 0 converts a Duration through DurationUnitConverter,
 * 1 returns an enum constant's name, 2 streams a Method array, and any other kind turns the input
 * into a string.
 */
package unnamed;

import com.fasterxml.jackson.datatype.jsr310.util.DurationUnitConverter;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

public final class ConvertingFunction
implements Function {
    public final int kind;

    public ConvertingFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object literal) {
        switch (this.kind) {
            case 0: {
                return DurationUnitConverter.a((Duration) literal);
            }
            case 1: {
                return ((Enum) literal).name();
            }
            case 2: {
                return Stream.of((Method[]) literal);
            }
            // Objects.toString maps null to the string "null" instead of throwing.
            default: {
                return Objects.toString(literal);
            }
        }
    }
}
