package unnamed

/** The VAT card update's result screens that analytics tracks ; their screen names are not known here. */
enum class VatCardScreenId(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    VAT_CARD_UPDATE_FAILURE(null, BottomSheetType.ScreenCategory.APPLICATION, BottomSheetType.ScreenCategory.ERROR)
}
