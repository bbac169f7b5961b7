/*
 * Function object that takes a ViewLightNode and returns its clickable value; INSTANCE is the
 * shared arity-one instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyGetter extends LambdaBase implements UnaryFunction {
    public static final PropertyGetter INSTANCE = new PropertyGetter(1);

    public PropertyGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewLightNode viewLightNode = (ViewLightNode) obj;
        // A null node fails here rather than at the field read.
        Intrinsics.checkNotNullParameter(viewLightNode, "");
        return viewLightNode.clickable;
    }
}
