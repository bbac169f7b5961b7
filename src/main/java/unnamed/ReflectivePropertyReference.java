package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

/**
 * Property reference whose reflective view comes from Reflection.property1. Delegate and
 * getter lookups are forwarded to that view, which must be a KProperty1.
 */
public abstract class ReflectivePropertyReference extends PropertyReference1 {
    public ReflectivePropertyReference() {
        super();
    }

    public ReflectivePropertyReference(Object obj) {
        super(obj);
    }

    public ReflectivePropertyReference(Object obj, Class cls, String name, String signature, int flags) {
        super(obj, cls, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override // kotlin.reflect.KProperty1
    public Object getDelegate(Object receiver) {
        return ((KProperty1) getReflected()).getDelegate(receiver);
    }

    @Override // kotlin.reflect.KProperty1
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    /**
     * Calling the reference as a one-argument function reads the property from the given receiver.
     */
    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
