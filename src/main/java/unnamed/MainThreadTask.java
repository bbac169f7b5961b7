package unnamed;

/**
 * Runs one of several actions, chosen by type, on the thread of the handler that it is posted to.
 */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final int type;

    public MainThreadTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                // The login's prompt completed: the client is told.
                ((Connection) target).onDetached();
                return;
            default:
                return;
        }
    }
}
