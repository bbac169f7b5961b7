package unnamed

import unnamed.BottomSheetType.ScreenCategory

/**
 * The monthly-payment report's screens that analytics tracks, each sent with its category alone.
 */
enum class ReportScreen(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    REPORT_CURRENT_SITUATION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    REPORT_NEXT_SITUATION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    REPORT_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    REPORT_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION)
}
