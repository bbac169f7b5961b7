/*
 * Activation method: id, channel type, optional description strings, and whether an OTP must be
 * submitted.
 */
package fr.melvania.android.model

class CardActivationMethod(val id: String, val type: Type, val descriptionData: List<String>?, val requireOtpSubmission: Boolean) {

    enum class Type {
        Sms,
        Email,
        OnlineBanking,
        CustomerService,
        App,
        OutboundCall,
        Ivr
    }
}
