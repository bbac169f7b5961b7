package unnamed;

/** The detail value that a profile's settings give with its outcome. */
public final class StatusDetail {
    public final Object value;

    private StatusDetail(Object value) {
        this.value = value;
    }

    public static StatusDetail fromValue(Object value) {
        return value == null ? null : new StatusDetail(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
