package unnamed

import unnamed.BottomSheetType.ScreenCategory

/** The wallet's screens that analytics tracks; their screen names are not known here. */
enum class WalletPage(
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    ACTIVATION_CARD_WEBVIEW(ScreenCategory.APPLICATION, ScreenCategory.SECURITY),
    BIOMETRIC_PAYMENT_AUTHORISATION(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    BIOMETRIC_PAYMENT_ACTIVATION_PIN_AUTH(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    BIOMETRIC_PAYMENT_ACTIVATION_PIN_AUTH_ERROR(ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    BIOMETRIC_PAYMENT_DEACTIVATION_PIN_AUTH(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    BIOMETRIC_PAYMENT_DEACTIVATION_PIN_AUTH_ERROR(ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    BIOMETRIC_PAYMENT_SUCCESS(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    PIN_LOST(ScreenCategory.SETTINGS, ScreenCategory.HELP),
    PIN_MODIF_CURRENT_INPUT(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    PIN_MODIF_CURRENT_INPUT_ERROR(ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    PIN_MODIF_NEW_INPUT(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    PIN_MODIF_NEW_CONFIRMATION(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    PIN_MODIF_SUCCESS(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    QUICK_PAYMENT_ACTIVATION_PIN_AUTH(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    QUICK_PAYMENT_ACTIVATION_PIN_AUTH_ERROR(ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    QUICK_PAYMENT_DEACTIVATION_PIN_AUTH(ScreenCategory.SETTINGS, ScreenCategory.SECURITY),
    QUICK_PAYMENT_DEACTIVATION_PIN_AUTH_ERROR(ScreenCategory.SETTINGS, ScreenCategory.ERROR),
    QUICK_PAYMENT_DEACTIVATION_SUCCESS(ScreenCategory.SETTINGS, ScreenCategory.SECURITY);

    override val screenName: String? get() = null
}

/** The wallet's screens under the names that the settings' and the activation's screens use. */
typealias ScreenType = WalletPage
typealias WebViewPage = WalletPage
