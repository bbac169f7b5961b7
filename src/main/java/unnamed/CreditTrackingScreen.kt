package unnamed

/** The credit requests' screens that analytics tracks. */
enum class CreditTrackingScreen(override val screenName: String?) : DialogScreen {
    CREDIT_REQUESTS_LIST("suivi_demandes_liste"),
    CREDIT_REQUESTS_INFO("suivi_demandes_detail");

    override val screenCategory: DialogScreen.Category get() = BottomSheetType.ScreenCategory.APPLICATION
    override val screenSubCategory: DialogScreen.Category get() = BottomSheetType.ScreenCategory.APPLICATION
}
