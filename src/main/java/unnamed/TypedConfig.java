package unnamed;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

/** A type argument (kotlin-reflect's type projection), as TypeArgument gives it. */
public interface TypedConfig extends TypeArgumentMarker, TypeArgument {

    KotlinType getType();

    DataSource2 getData();

    boolean isEnabled();

    /**
     * Declared to return a TypedConfig built from the given options.
     */
    TypedConfig withOptions(KotlinTypeRefiner newOptions);
}
