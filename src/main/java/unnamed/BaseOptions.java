package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface BaseOptions extends Model {
    /** Its annotations, which AnnotatedTypeProvider reads for their default type qualifiers. */
    Annotations getAnnotations();
}
