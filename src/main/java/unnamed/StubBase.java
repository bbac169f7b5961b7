package unnamed;

/** The base of the default stubs. */
public class StubBase {
}
