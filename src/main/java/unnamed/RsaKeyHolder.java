package unnamed;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/** The payment server's RSA public key, given as Base64 of its X.509 form. */
public final class RsaKeyHolder {
    private final PublicKey publicKey;

    public RsaKeyHolder(String publicKey) {
        try {
            this.publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
        } catch (Exception e) {
            throw new IllegalArgumentException("not an RSA public key", e);
        }
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }
}
