package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import javax.annotation.Nullable;

public final class AesGcmSivKey extends AeadKeyBase {

    public static final class AesGcmSivKeyBuilder {
        @Nullable
        public AesGcmSivParameters parameters;

        @Nullable
        public SecretBytes keyMaterial;

        @Nullable
        public Integer idRequirement;

        /**
         * A key is built only when parameters and key bytes are both set and their sizes match. An
         * ID is required exactly when the variant is not NO_PREFIX.
         */
        public final AesGcmSivKey build() throws GeneralSecurityException {
            AesGcmSivParameters parameters = this.parameters;
            if (parameters != null) {
                SecretBytes keyBytes = this.keyMaterial;
                if (keyBytes != null) {
                    int keySize = keyBytes.size();
                    if (parameters.getKeySizeBytes() != keySize) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    AesGcmSivParameters currentParameters = this.parameters;
                    AesGcmSivParameters.Variant noPrefix = AesGcmSivParameters.Variant.NO_PREFIX;
                    AesGcmSivParameters.Variant variant = currentParameters.getVariant();
                    if (variant != noPrefix && this.idRequirement == null) {
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (variant == noPrefix && this.idRequirement != null) {
                        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    if (variant == noPrefix) {
                        Bytes.copyFrom(new byte[0]);
                    } else if (variant == AesGcmSivParameters.Variant.CRUNCHY) {
                        // The prefix is one marker byte followed by the ID as four big-endian
                        // bytes. For example, ID 1 gives 00 00 00 00 01 here and 01 00 00 00 01
                        // for TINK.
                        Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
                    } else {
                        if (variant != AesGcmSivParameters.Variant.TINK) {
                            throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + this.parameters.getVariant());
                        }
                        Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
                    }
                    return new AesGcmSivKey();
                }
            }
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }
}
