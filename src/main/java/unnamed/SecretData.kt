package unnamed

/**
 * A secret that a customer authentication hands back, such as the PIN or a biometric payload.
 */
abstract class SecretData
