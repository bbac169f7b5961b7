package unnamed;

public abstract class ReflectivePropertyBase extends PropertyReferenceBase implements TwoArgProperty {
    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionRegistry.factory.createProperty(this);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TwoArgPropertyReference) this).getGetter().call(obj, obj2);
    }

    @Override
    public final TwoArgProperty.Getter getGetter() {
        return ((TwoArgProperty) getReflected()).getGetter();
    }
}
