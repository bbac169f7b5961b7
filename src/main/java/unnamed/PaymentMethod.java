/*
 * Enumerates five kinds of payment method, ending with Other.
 */
package unnamed;

public enum PaymentMethod {
    SecureElement,
    Hce,
    CardOnFile,
    QRCode,
    Other
}
