package unnamed;

import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

/** An AES-GCM-SIV key: its parameters, its secret bytes and the id that its prefix carries. */
public final class AesGcmSivKeyData {
    public final AesGcmSivParams parameters;
    public final SecretBytes keyMaterial;
    public final Integer idRequirement;

    private AesGcmSivKeyData(AesGcmSivParams parameters, SecretBytes keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }

    public static final class AesGcmSivKeyBuilder {
        public AesGcmSivParams parameters;
        public SecretBytes keyMaterial;
        public Integer idRequirement;

        /** The key, once its bytes match the parameters' size and it has an id exactly when its variant writes one. */
        public AesGcmSivKeyData build() throws GeneralSecurityException {
            if (parameters == null || keyMaterial == null) {
                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
            }
            if (parameters.keySize != keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            boolean needsId = parameters.variant != AesGcmSivParams.Variant.DEFAULT;
            if (needsId && idRequirement == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            }
            if (!needsId && idRequirement != null) {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
            return new AesGcmSivKeyData(parameters, keyMaterial, idRequirement);
        }
    }
}
