package unnamed;

/** The base of the AEAD keys that the key builders make. */
public abstract class AeadKeyBase {
}
