package unnamed

/** Result screens that analytics tracks ; their screen names are not known here. */
enum class ResultScreenId(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    VAT_CARD_UPDATE_SUCCESS(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.APPLICATION)
}
