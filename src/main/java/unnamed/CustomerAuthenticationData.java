package unnamed;

/**
 * Credentials that a listener hands back when the wallet SDK asks for them during a payment.
 */
public final class CustomerAuthenticationData {
}
