package unnamed;

/** The visibility of a declared element (public, private, ...), as HasVisibility gives it. */
public interface Visibility2 {
}
