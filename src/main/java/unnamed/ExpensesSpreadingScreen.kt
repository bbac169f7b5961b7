package unnamed

import unnamed.BottomSheetType.ScreenCategory

/**
 * The expenses spreading screens that analytics tracks. Their screen names are not known here, so
 * each is sent with its category alone.
 */
enum class ExpensesSpreadingScreen(
    override val screenName: String?,
    override val screenCategory: DialogScreen.Category,
    override val screenSubCategory: DialogScreen.Category
) : DialogScreen {
    EXPENSES_SPREADING_INFO(null, ScreenCategory.APPLICATION, ScreenCategory.HELP),
    EXPENSES_SPREADING_SELECTION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    EXPENSES_SPREADING_PERIOD_SELECTION(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    EXPENSES_SPREADING_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    EXPENSES_SPREADING_UNAVAILABLE(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    EXPENSES_SPREADING_TECHNICAL_ERROR(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    EXPENSES_SPREADING_SYNCHRO(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    EXPENSES_SPREADING_SYNCHRO_SUCCESS(null, ScreenCategory.APPLICATION, ScreenCategory.APPLICATION),
    EXPENSES_SPREADING_SYNCHRO_FAILURE(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR),
    EXPENSES_SPREADING_SYNCHRO_BANK_NOT_FOUND(null, ScreenCategory.APPLICATION, ScreenCategory.ERROR)
}
