package unnamed;

/** What a key holder is. */
public interface KeyHolderContract {
}
