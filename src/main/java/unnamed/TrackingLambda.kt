package unnamed

/**
 * analytics tracking lambda
 */
internal class TrackingLambda(private val owner: TrackingHost) : (List<*>) -> Unit {
    /**
     * Tracks a different event depending on whether the list is empty.
     */
    override fun invoke(items: List<*>) {
        // An empty list means no transactions, so the no-transaction bottom sheet is tracked
        // instead.
        if (items.isEmpty()) {
            owner.trackingService.trackDialog(BottomSheetType.PANORAMACRNOTRANSACTION, emptyMap(), emptyMap())
            return
        }

        owner.trackingService.trackDialog(BottomSheetType.PANORAMACRWITHTRANSACTION, emptyMap(), emptyMap())
    }
}
