package unnamed;

/** The location provider that LocationHelper2 makes once and shares, under its lock. */
public final class ProviderHolder {
    public static final Object lock = new Object();
    public static BaseTokenProvider provider;
    public final int kind;

    public ProviderHolder(int kind) {
        this.kind = kind;
    }
}
