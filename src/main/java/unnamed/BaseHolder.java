package unnamed;

/** The base of the default holders. */
public class BaseHolder {
}
