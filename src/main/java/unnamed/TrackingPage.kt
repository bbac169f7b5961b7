package unnamed

/** The card management's error page and blocking sheet that analytics tracks ; their screen names are not known here. */
enum class TrackingPage(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    CARD_MANAGEMENT_ERROR(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.ERROR),
    CARD_MANAGEMENT_TEMPORARLY_BLOCKING(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.HELP)
}
