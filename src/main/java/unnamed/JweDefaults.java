package unnamed;

import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;

/**
 * The JWE defaults of the PBES2 key wrap: the first key-management algorithm of the supported set.
 */
public final class JweDefaults {
    public static final KeyEncryptionAlgorithm defaultAlgorithm = KeyEncryptionAlgorithm.PBES2_HS256_A128KW;

    private JweDefaults() {
    }
}
