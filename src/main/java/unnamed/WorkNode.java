package unnamed;

/** A node of the drawing tree. */
public interface WorkNode {
}
