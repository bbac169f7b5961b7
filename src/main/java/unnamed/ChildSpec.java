package unnamed;

/** A child's specification, matched by an account type. */
public interface ChildSpec {
}
