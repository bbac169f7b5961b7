package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** The serialized form of AES-GCM-SIV keys: their parser and their output prefixes. */
public final class AesGcmSivSerialization {
    public static final ClassAdapter PARSER = new ClassAdapter(ProtoKeyData.class);

    private AesGcmSivSerialization() {
    }

    public static AesGcmSivParams.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesGcmSivParams.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesGcmSivParams.Variant.CRUNCHY;
            case RAW:
                return AesGcmSivParams.Variant.DEFAULT;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
