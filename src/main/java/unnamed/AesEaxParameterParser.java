package unnamed;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** The serialized form of AES-EAX keys: their parser and their output prefixes. */
public final class AesEaxParameterParser {
    public static final ClassAdapter classAdapter = new ClassAdapter(ProtoKeyData.class);

    private AesEaxParameterParser() {
    }

    public static AesEaxParameters.Variant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return AesEaxParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesEaxParameters.Variant.CRUNCHY;
            case RAW:
                return AesEaxParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
