package unnamed;

/**
 * Turns a secret that the app hands to the wallet (NfcWalletController.startAuthentication) into the
 * authentication request that the wallet's session takes: a PIN typed on the app's keypad is a request for
 * the PIN method (Kind.PRIMARY) with its bytes.
 */
public final class KeyConverter {
    public static AuthTypes convert(SecretData secret) {
        if (secret instanceof CredentialBytes) {
            return new AuthTypes(Kind.PRIMARY, ((CredentialBytes) secret).getBytes());
        }
        throw new IllegalArgumentException("Unknown secret: " + secret);
    }
}
