package unnamed

import unnamed.BottomSheetType.ScreenCategory

/**
 * The online payments' pages that analytics tracks, each sent with its category alone.
 */
enum class RouteKey(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    ONLINE_PAYMENTS_CRYPTO(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ONLINE_PAYMENTS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    ONLINE_PAYMENTS_SUMMARY(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION)
}
