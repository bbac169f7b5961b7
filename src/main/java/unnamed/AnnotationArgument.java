package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** An annotation argument read by reflection, under its name. */
public abstract class AnnotationArgument {
    public static final Factory factory = new Factory();
    public final Name name;

    public AnnotationArgument(Name name) {
        this.name = name;
    }

    public static final class Factory {
        /** Makes the argument for a value, as kotlin-reflect's own factory does. */
        public Object create(Object value, Name name) {
            return ReflectJavaAnnotationArgument.Factory.create(value, name);
        }
    }
}
