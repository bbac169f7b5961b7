package unnamed;

/** A configuration state's configuration. */
public interface SessionRange extends ScrollConfig {
}
