/*
 * Deprecated set of three reasons a payment attempt can fail.
 */
package unnamed;

@Deprecated
public enum PaymentFailureReason {
    InvalidCustomerCredentials,
    Declined,
    CancelledByAppOrTerminal
}
