/*
 * Singleton one-argument Kotlin function that renders a CustomVar as text; for example, scope
 * page, name x and value 1 become "[page] x: 1".
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ClassNameFormatter extends Lambda implements UnaryFunction {
    public static final ClassNameFormatter INSTANCE = new ClassNameFormatter(1);


    public ClassNameFormatter(int arity) {
        super(arity);
    }


    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CustomVar fails this cast, and a null argument fails the check
        // below.
        CustomVar customVar = (CustomVar) obj;
        Intrinsics.checkNotNullParameter(customVar, "it");
        return "[" + customVar.scope + "] " + customVar.name + ": " + customVar.value;
    }
}
