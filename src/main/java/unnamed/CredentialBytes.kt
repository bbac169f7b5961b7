package unnamed

/**
 * A secret typed on the app's own keypad (a PIN), as the delegated authentication callbacks hand it
 * to the wallet: the bytes as typed, kept as given.
 */
class CredentialBytes(val bytes: ByteArray) : SecretData()
