package unnamed

/** The wallet activation's result screens that analytics tracks ; their screen names are not known here. */
enum class WalletScreen(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    ACTIVATION_SUCCESS(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.SETTINGS),
    ACTIVATION_FAILURE(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.ERROR)
}
