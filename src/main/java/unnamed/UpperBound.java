package unnamed;

/** One upper bound of a type parameter (ColorHolder's getUpperBounds). */
public interface UpperBound {
}
