package unnamed;

/**
 * The step that a dispatched task runs on its target before its owner check; the branch that calls it
 * ends by throwing, so the step keeps nothing.
 */
public final class ToStringBuilder2 {
    public static void handle(Object target) {
    }
}
