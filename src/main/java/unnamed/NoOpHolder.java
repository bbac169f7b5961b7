package unnamed;

/**
 * The key of a keyed pipeline step; NO_OP is the step that has none.
 */
public final class NoOpHolder {
    public interface NoOpCallback {
    }

    public static final NoOpCallback NO_OP = new NoOpCallback() {
    };
}
