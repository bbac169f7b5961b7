package unnamed;

/** The base of the specifications. */
public abstract class SpecBase {
}
