package unnamed;

/** Something that takes a configuration. */
public interface Configurable {
}
