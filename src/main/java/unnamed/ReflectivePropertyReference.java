package unnamed;

/**
 * Property reference whose reflective view comes from Reflection.factory.property1. Delegate and
 * getter lookups are forwarded to that view, which must be a ReflectedProperty.
 */
public abstract class ReflectivePropertyReference extends PropertyReferenceBase implements ReflectedProperty {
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
    public ReflectiveCallable computeReflected() {
        return Reflection.factory.property1(this);
    }

    @Override // unnamed.ReflectedProperty
    public Object getDelegate(Object receiver) {
        return ((ReflectedProperty) getReflected()).getDelegate(receiver);
    }

    @Override // unnamed.ReflectedProperty
    public ReflectedProperty.Getter getGetter() {
        return ((ReflectedProperty) getReflected()).getGetter();
    }

    /**
     * Calling the reference as a one-argument function reads the property from the given receiver.
     */
    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
