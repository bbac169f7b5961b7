package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** An annotation argument read by reflection, under its name (a shrunk name). */
public abstract class l75 {
    public static final Factory a = new Factory();
    public final Name name;

    public l75(Name name) {
        this.name = name;
    }

    public static final class Factory {
        /** Makes the argument for a value, as kotlin-reflect's own factory does. */
        public Object a(Object value, Name name) {
            return ReflectJavaAnnotationArgument.Factory.create(value, name);
        }
    }
}
