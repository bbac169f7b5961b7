package unnamed;

/** The base of the element lists; it adds nothing that its subclasses call. */
public abstract class ElementCollection<E> {
}
