package unnamed;

import kotlin.jvm.internal.PropertyReference2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;

public abstract class ReflectivePropertyBase extends PropertyReference2 {
    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        // A reference to a property with two receivers is never bound, so obj (no receiver) is
        // not kept.
        super(cls, str, str2, i);
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property2(this);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KProperty2) this).getGetter().call(obj, obj2);
    }

    @Override
    public final KProperty2.Getter getGetter() {
        return ((KProperty2) getReflected()).getGetter();
    }
}
