package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.Objects;
import java.util.function.Predicate;

public final class AnnotatedPredicate
implements Predicate {
    public final int kind;

    public AnnotatedPredicate(int n) {
        this.kind = n;
    }

    /**
     * Kind 0 is StdKeyDeserializers' filter of factory methods that can't take a key string (not a
     * single String parameter, or a properties creator), and any other kind keeps only non-null objects.
     */
    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                AnnotatedAndMetadata factory = (AnnotatedAndMetadata) object;
                AnnotatedMethod method = (AnnotatedMethod) factory.annotated;
                return method.getParameterCount() != 1 || method.getRawParameterType(0) != String.class
                        || factory.metadata == JsonCreator.Mode.PROPERTIES;
            }
            default: {
                return Objects.nonNull(object);
            }
        }
    }
}
