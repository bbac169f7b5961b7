package unnamed

import unnamed.BottomSheetType.ScreenCategory

/**
 * The online payments' screens that analytics tracks, each sent with its category alone.
 */
enum class ScreenId(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    ONLINE_PAYMENTS_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ONLINE_PAYMENTS_CB(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ONLINE_PAYMENTS_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION)
}
