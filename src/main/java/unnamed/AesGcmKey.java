/*
 * Validates the parts of an AES-GCM key before producing one. build requires both parameters and
 * key material, requires the key bytes to match the declared key size, and requires an ID
 * requirement exactly when the variant is not NO_PREFIX. It then computes the variant's output
 * prefix.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import javax.annotation.Nullable;

public final class AesGcmKey extends AeadKeyBase {
    /**
     * The fields are filled directly and may stay null until build checks them.
     */
    public static final class AesGcmKeyBuilder {
        @Nullable public AesGcmParameters parameters;
        @Nullable public SecretBytes keyMaterial;
        @Nullable public Integer idRequirement;

        public final AesGcmKey build() throws GeneralSecurityException {
            AesGcmParameters params = parameters;
            if (params != null) {
                SecretBytes keyMaterial = this.keyMaterial;
                if (keyMaterial != null) {
                    int size = keyMaterial.size();
                    // For example, a 16-byte key against parameters that declare 32 bytes fails
                    // here.
                    if (params.getKeySizeBytes() != size) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    AesGcmParameters.Variant noPrefix = AesGcmParameters.Variant.NO_PREFIX;
                    AesGcmParameters.Variant variant = parameters.getVariant();
                    // A prefixed variant needs an ID to write into its prefix.
                    if (variant != noPrefix && idRequirement == null) {
                        throw new GeneralSecurityException(
                                "Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (variant == noPrefix && idRequirement != null) {
                        throw new GeneralSecurityException(
                                "Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    // The output prefix is built for validation only; the result is not kept.
                    if (variant == noPrefix) {
                        Bytes.copyFrom(new byte[0]);
                    } else if (variant == AesGcmParameters.Variant.CRUNCHY) {
                        // CRUNCHY uses byte 0 followed by the ID in big-endian order, so ID 258
                        // gives 00 00 00 01 02.
                        Bytes.copyFrom(
                                ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
                    } else {
                        // TINK uses leading byte 1; a variant other than the three handled is
                        // rejected as a state error.
                        if (variant != AesGcmParameters.Variant.TINK) {
                            throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + parameters.getVariant());
                        }
                        Bytes.copyFrom(
                                ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
                    }
                    return new AesGcmKey();
                }
            }
            // Reached when either the parameters or the key material is missing.
            throw new GeneralSecurityException(
                    "Cannot build without parameters and/or key material");
        }
    }
}
