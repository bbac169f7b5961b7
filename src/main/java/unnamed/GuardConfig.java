package unnamed;

/** The guard's setting that ContextGuard reads. */
public final class GuardConfig {
    public static int value;

    private GuardConfig() {
    }
}
