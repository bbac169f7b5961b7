package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.Objects;
import java.util.function.Predicate;

public final class AnnotatedPredicate
implements Predicate {
    public final int kind;

    public AnnotatedPredicate(int n) {
        this.kind = n;
    }

    /**
     * Kind 0 delegates to StdKeyDeserializers, and any other kind keeps only non-null objects.
     */
    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                return StdKeyDeserializers.a((AnnotatedAndMetadata) object);
            }
            default: {
                return Objects.nonNull(object);
            }
        }
    }
}
