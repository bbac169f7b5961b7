/*
 * Holds AES-CMAC parameters together with the output prefix derived for them, and the nested
 * Builder is the checked way to make one. build needs both parameters and key material. It checks
 * that the material's length equals the configured key size, and that an ID requirement is present
 * exactly when the variant is not NO_PREFIX. It then derives a prefix of zero or five bytes from
 * the variant and the ID.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import javax.annotation.Nullable;

public final class AesCmacKey extends TransactionBase {
    public final AesCmacParameters parameters;
    public final Bytes outputPrefix;

    /**
     * Stores both values as given, with no checks; the size and ID rules are enforced only in
     * Builder.build.
     */
    public AesCmacKey(AesCmacParameters parameters, Bytes outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }

    @Override
    public final Bytes getOutputPrefix() {
        return outputPrefix;
    }

    @Override
    public final ParametersBase getParameters() {
        return parameters;
    }

    public static final class Builder {
        @Nullable
        public AesCmacParameters parameters;
        @Nullable
        public Integer idRequirement;
        @Nullable
        public SecretBytes keyMaterial;

        /**
         * If either field is missing, control skips to the final throw, so a builder with only one
         * of them set fails the same way as an empty one.
         */
        public final AesCmacKey build() throws GeneralSecurityException {
            Bytes a;
            AesCmacParameters parametersValue = this.parameters;
            if (parametersValue != null) {
                SecretBytes keyMaterialValue = this.keyMaterial;
                if (keyMaterialValue != null) {
                    int c = keyMaterialValue.size();
                    // keySize is compared with the material's byte count, so a 32-byte setting
                    // with 16 bytes of material fails here.
                    if (parametersValue.keySize != c) {
                        throw new GeneralSecurityException("Key size mismatch");
                    }
                    AesCmacParameters.Variant bVar = AesCmacParameters.Variant.NO_PREFIX;
                    AesCmacParameters.Variant bVar2 = this.parameters.variant;
                    if (bVar2 != bVar && this.idRequirement == null) {
                        throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                    }
                    if (bVar2 == bVar && this.idRequirement != null) {
                        throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                    }
                    if (bVar2 == bVar) {
                        a = Bytes.copyFrom(new byte[0]);
                    } else if (bVar2 != AesCmacParameters.Variant.LEGACY && bVar2 != AesCmacParameters.Variant.CRUNCHY) {
                        if (bVar2 == AesCmacParameters.Variant.TINK) {
                            a = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array());
                        } else {
                            throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + this.parameters.variant);
                        }
                    } else {
                        a = Bytes.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array());
                    }
                    return new AesCmacKey(this.parameters, a);
                }
            }
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
    }
}
