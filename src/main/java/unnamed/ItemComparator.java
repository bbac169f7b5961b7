package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

public interface ItemComparator {
    KotlinTypeChecker DEFAULT = KotlinTypeChecker.DEFAULT;

    boolean areEqual(KotlinType first, KotlinType second);

    interface CallableComparator {
        boolean areEqual(TypeConstructor first, TypeConstructor second);
    }
}
