package unnamed;

public final class SharedHolder {
    public static final Object LOCK = new Object();
    public static SharedSettings instance;

    /**
     * Reads under LOCK so a value written under the same lock is seen. Returns null until instance
     * is set.
     */
    public static SharedSettings getInstance() {
        SharedSettings settings;
        synchronized (LOCK) {
            settings = instance;
        }
        return settings;
    }
}
