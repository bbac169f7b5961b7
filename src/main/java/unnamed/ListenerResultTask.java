package unnamed;

/**
 * A result posted to a listener on its handler's thread, chosen by kind: 5 tells a ResultListener
 * that the check failed for the given AuthTypes.
 */
public final class ListenerResultTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerResultTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((ResultListener) target).onPrimaryEvent((AuthTypes) argument);
            return;
        }
        throw new IllegalArgumentException("Unknown result kind " + kind);
    }
}
