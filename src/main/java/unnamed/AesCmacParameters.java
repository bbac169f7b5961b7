package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/** Tink's AES-CMAC key parameters as the project carries them: the key and tag sizes and the output prefix variant. */
public final class AesCmacParameters extends ParametersBase {
    public enum Variant { TINK, CRUNCHY, LEGACY, NO_PREFIX }

    public final int keySize;
    public final int tagSize;
    public final Variant variant;

    public AesCmacParameters(int keySize, int tagSize, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /** Parameters are made from a key size of 16 or 32 bytes and a tag size of 10 to 16 bytes. */
    public static final class Builder {
        public Integer keySizeBytes;
        public Integer tagSizeBytes;
        public Variant variant = Variant.NO_PREFIX;

        public void setKeySizeBytes(int keySizeBytes) throws InvalidAlgorithmParameterException {
            if (keySizeBytes != 16 && keySizeBytes != 32) {
                throw new InvalidAlgorithmParameterException("Invalid key size " + keySizeBytes + "; only 16-byte and 32-byte AES keys are supported");
            }
            this.keySizeBytes = keySizeBytes;
        }

        public void setTagSizeBytes(int tagSizeBytes) throws GeneralSecurityException {
            if (tagSizeBytes < 10 || tagSizeBytes > 16) {
                throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSizeBytes);
            }
            this.tagSizeBytes = tagSizeBytes;
        }

        public AesCmacParameters build() throws GeneralSecurityException {
            if (keySizeBytes == null || tagSizeBytes == null || variant == null) {
                throw new GeneralSecurityException("Key size, tag size or variant is not set");
            }
            return new AesCmacParameters(keySizeBytes, tagSizeBytes, variant);
        }
    }
}
