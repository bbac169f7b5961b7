package unnamed

/**
 * analytics tracking lambda
 */
internal class TrackingLambda(private val owner: ActivityTarget) : (List<*>) -> Unit {
    /**
     * Tracks a different event depending on whether the list is empty.
     */
    override fun invoke(items: List<*>) {
        // An empty list means no transactions, so the no-transaction bottom sheet is tracked
        // instead.
        if (items.isEmpty()) {
            owner.trackingService.trackBottomSheet(BottomSheetType.PANORAMACRNOTRANSACTION)
            return
        }

        owner.trackingService.trackBottomSheet(BottomSheetType.PANORAMACRWITHTRANSACTION)
    }
}
