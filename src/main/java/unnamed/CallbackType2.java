package unnamed;

/**
 * An entry that the wallet's session tracker lists.
 */
public interface CallbackType2 {
}
