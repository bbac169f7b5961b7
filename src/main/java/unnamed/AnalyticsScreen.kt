package unnamed

/** The wallet's screens that analytics tracks ; their screen names are not known here. */
enum class AnalyticsScreen(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    ACTIVATION_CARD_MODIFICATION(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SETTINGS),
    BIOMETRIC_STRONG_AUTH_VALIDATION(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SECURITY),
    NFC_ACTIVATION(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SETTINGS),
    PIN_CREATION_HOME(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SECURITY),
    PIN_CREATION_INPUT(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SECURITY),
    PIN_CREATION_CONFIRMATION(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SECURITY),
    PIN_CREATION_SUCCESS(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SECURITY)
}
