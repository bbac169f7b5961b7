package unnamed;

/** The base of the transaction components; it adds nothing that its subclasses call. */
public abstract class BaseComponent {
}
