/*
 * Abstract generic subclass of ElementCollection that declares no members of its own.
 */
package unnamed;

public abstract class AbstractElementList<E> extends ElementCollection<E> {
}
