package unnamed

/** What a contactless payment's failure says of it: refused as fraud, by the merchant's terminal, or the phone taken away. */
enum class PaymentStatus {
    PAYMENT_FRAUD_FAILURE,
    PAYMENT_MERCHANT_FAILURE,
    PAYMENT_TEL_OFF
}
