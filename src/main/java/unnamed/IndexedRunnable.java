package unnamed;

/**
 * Runs the step that index names on target. 6: a wallet task's completion, delivered to onSuccess
 * while its messenger is active, or to onFailure once a status was recorded.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 6:
                AsyncCallTask<?> task = (AsyncCallTask<?>) target;
                Messenger listener = task.getListener();
                if (listener.isActive()) {
                    task.onSuccess(listener);
                } else {
                    task.onFailure(listener);
                }
                return;
            case 4:
                // A constraint-tracking worker's end: its constraints are no longer listened to.
                ((kotlinx.coroutines.Job) target).cancel(null);
                return;
            default:
                throw new IllegalArgumentException("no step " + index);
        }
    }
}
