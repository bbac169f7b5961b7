package unnamed;

/**
 * The base of the carried Tink key parameters (ChaCha20Poly1305Parameters and the like): their
 * equality, hash and text are their own.
 */
public abstract class ParametersBase {
}
