package unnamed

/**
 * The state of a digital card in the wallet.
 */
enum class AccountStatus {
    Active, Locked, ActivationRequired, Activating, ActivationRefused, TermsAndConditionsValidationRequired
}
