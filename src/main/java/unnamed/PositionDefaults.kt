package unnamed

/**
 * AnimatedPosition's defaults: size bounds from 0 to unbounded both ways (see SizeBounds), and
 * the layer block that ignores every direction.
 */
object PositionDefaults {
    const val DEFAULT_SIZE: Long = 0x0000ffff0000ffffL

    @JvmField
    val layerBlock: (BiometricNavigationDirection) -> Unit = AppConstants.navigationHandler
}
