package unnamed;

/** The scrolling of a Compose layout that a long snapshot follows (a configuration state's configuration). */
public interface ScrollConfig {
}
