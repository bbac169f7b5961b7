package unnamed;

/** The parameters of an AES-GCM-SIV key: its size in bytes and how its ciphertexts are prefixed. */
public final class AesGcmSivParams {
    /** DEFAULT writes no prefix; TINK and CRUNCHY write the key id. */
    public enum Variant {
        DEFAULT,
        TINK,
        CRUNCHY
    }

    public final int keySize;
    public final Variant variant;

    public AesGcmSivParams(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static final class Builder {
        public Integer keySize;
        public Variant variant;
    }
}
