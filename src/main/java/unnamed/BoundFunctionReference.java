package unnamed;

public class BoundFunctionReference extends n15 {
    public BoundFunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Passes every argument on to n15 unchanged.
        super(receiver, owner, name, signature, flags);
    }
}
