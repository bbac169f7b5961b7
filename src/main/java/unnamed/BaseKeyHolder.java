package unnamed;

/** The base of the key holders. */
public abstract class BaseKeyHolder {
}
