package unnamed

/**
 * The customer authentication methods of the wallet.
 */
enum class AccountRef {
    Pin, DeviceBiometric, ScreenUnlock, Consent
}
