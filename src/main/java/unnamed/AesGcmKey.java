package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

public final class AesGcmKey extends AeadKeyBase {
    public static final class AesGcmKeyBuilder {
        @Nullable public GcmParameters parameters;
        @Nullable public Event4 keyMaterial;
        @Nullable public Integer idRequirement;

        /**
         * Needs both parameters and key material. The key length must equal the parameters' key
         * size.
         */
        public final AesGcmKey build() throws GeneralSecurityException {
            GcmParameters params = parameters;
            if (params != null) {
                Event4 keyMaterial = this.keyMaterial;
                if (keyMaterial != null) {
                    int size = keyMaterial.size();
                    if (params.keySizeBytes != size) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    GcmParameters.Variant noPrefix = GcmParameters.Variant.NO_PREFIX;
                    GcmParameters.Variant variant = parameters.variant;
                    // Prefixed variants need an ID and NO_PREFIX forbids one, so idRequirement is
                    // non-null in the prefix branches below.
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
                        ByteSequence.copyFrom(new byte[0]);
                    } else if (variant == GcmParameters.Variant.PREFIX_ZERO) {
                        // The prefix is 5 bytes: a variant byte, then the ID in big-endian order.
                        // For example, ID 258 gives 00 00 00 01 02.
                        ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
                    } else {
                        if (variant != GcmParameters.Variant.PREFIX_ONE) {
                            // An unknown variant throws IllegalStateException, not
                            // GeneralSecurityException.
                            throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + parameters.variant);
                        }
                        ByteSequence.copyFrom(
                                ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
                    }
                    return new AesGcmKey();
                }
            }
            // Reached when either the parameters or the key material is null.
            throw new GeneralSecurityException(
                    "Cannot build without parameters and/or key material");
        }
    }
}
