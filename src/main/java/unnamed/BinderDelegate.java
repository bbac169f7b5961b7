package unnamed;

/** A holder of a binder's interface (DelegateWrapper); it adds no members. */
public interface BinderDelegate {
}
