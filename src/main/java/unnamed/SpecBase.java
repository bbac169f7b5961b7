package unnamed;

/**
 * The base of the cancellation handlers: each is told of a cancellation with its cause, under the
 * name that it overrides (invoke, handle or onCancel).
 */
public abstract class SpecBase {
    public void invoke(Object cause) {
        handle((Throwable) cause);
    }

    public void handle(Throwable cause) {
        onCancel(cause);
    }

    public void onCancel(Throwable cause) {
    }
}
