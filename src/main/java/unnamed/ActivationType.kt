package unnamed

/**
 * How a digital card is activated.
 */
enum class ActivationType {
    Sms, Email, OnlineBanking, CustomerService, App, OutboundCall, Ivr;

    /**
     * Only a code sent by SMS or e-mail is typed back into the app; the other methods activate
     * the card on the issuer's side.
     */
    fun hasToSubmitActivationCode(): Boolean = this == Sms || this == Email
}
