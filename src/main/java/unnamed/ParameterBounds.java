package unnamed;

/** The bounds that a type parameter declares, read as a whole (ColorHolder). */
public interface ParameterBounds {
}
