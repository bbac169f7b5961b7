package unnamed;

/** The retry view's listener: told when its retry button is tapped (the view itself is declared nowhere). */
public final class RetryView {
    private RetryView() {
    }

    public interface RetryListener {
        void onRetryClick();
    }
}
