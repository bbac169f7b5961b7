package unnamed;

public final class SharedHolder {
    public static final Object lock = new Object();
    public static SharedSettings settings;

    /**
     * Reads under lock so a value written under the same lock is seen. Returns null until settings
     * is set.
     */
    public static SharedSettings getInstance() {
        SharedSettings result;
        synchronized (lock) {
            result = settings;
        }
        return result;
    }
}
