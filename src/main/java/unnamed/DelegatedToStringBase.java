package unnamed;

public abstract class DelegatedToStringBase {

  // Renders the value wrapped by the subclass.
  @Override
  public final String toString() {
    // Works only for subclasses of ValueWrappers.Wrapper; any other subclass makes this cast
    // throw.
    return ((ValueWrappers.Wrapper) this).value.toString();
  }
}
