package unnamed;

/**
 * The type of an amount that a wallet method counts, by its code.
 */
public final class AmountInfo {
    public final int code;

    public AmountInfo(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AmountInfo && ((AmountInfo) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
