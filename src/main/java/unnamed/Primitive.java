package unnamed;

/** A primitive with no operations of its own, that a keyset only checks and wraps. */
public interface Primitive {
}
