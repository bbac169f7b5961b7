package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public class BoundFunctionReference extends PropertyReference0Impl {
    public BoundFunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Passes every argument on to PropertyReference0Impl unchanged.
        super(receiver, owner, name, signature, flags);
    }
}
