package unnamed;

/** An image load's option: its default value and the unique key that it is stored under. */
public final class LoadOption<T> {
    public final T defaultValue;
    public final String key;

    private LoadOption(T defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static <T> LoadOption<T> create(T defaultValue, String key) {
        return new LoadOption<>(defaultValue, key);
    }
}
