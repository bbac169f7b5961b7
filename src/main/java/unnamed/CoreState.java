package unnamed;

/** The wallet SDK's core, made once per process; resource nodes touch it before they are built. */
public final class CoreState {
    public static final CoreState instance = new CoreState();

    private CoreState() {
    }
}
