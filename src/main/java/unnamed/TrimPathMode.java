package unnamed;

/** How a trim path applies to the shapes before it: to all of them as one outline, or to each alone. */
public enum TrimPathMode {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
