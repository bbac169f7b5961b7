package unnamed;

/** The base of the Tink MAC keys that the key builders make (TransactionBase's keys). */
public abstract class KeyBase {
}
