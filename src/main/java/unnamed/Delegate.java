package unnamed;

/** A component holder's delegate. */
public interface Delegate {
}
