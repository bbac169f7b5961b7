package unnamed

/**
 * The screens that the financial request and the solvency form track.
 */
typealias TrackingScreen = BottomSheetType
