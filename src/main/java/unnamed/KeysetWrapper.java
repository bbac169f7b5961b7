/*
 * Holds one Tink KeyTemplate proto in a final field. The nested OutputPrefixType enum lists four
 * prefix kinds and the field does not refer to it.
 */
package unnamed;

public final class KeysetWrapper {
    public enum OutputPrefixType {
        TINK,
        LEGACY,
        RAW,
        CRUNCHY
    }

    public final com.google.crypto.tink.proto.KeyTemplate templateData;

    public KeysetWrapper(com.google.crypto.tink.proto.KeyTemplate templateData) {
        this.templateData = templateData;
    }
}
