package unnamed

/** The canvas that a layer draws on: Compose's drawing canvas, [ComposeCanvas]. */
typealias DrawContext = ComposeCanvas

/** What draws a layer's content. */
typealias DrawBlock = (DrawContext) -> Unit

/** What a layer calls to have the layer that holds it drawn again. */
typealias LayerInvalidator = () -> Unit

/** A layer that the owner makes for a coordinator ([OwnedLayer]). */
typealias Layer = OwnedLayer

/**
 * A drawing layer of a layout tree's owner: it draws its content ([drawLayer]) at its place and size,
 * maps points and bounds through its transform, and is kept for reuse once destroyed.
 */
interface OwnedLayer {
    fun mapBounds(rect: MutableRect, inverse: Boolean)

    fun isInLayer(position: Long): Boolean

    fun drawLayer(canvas: DrawContext)

    fun reuse(invalidateCallback: () -> Unit, drawBlock: (DrawContext) -> Unit)

    fun destroy()

    fun mapPoint(point: Long, inverse: Boolean): Long

    fun resize(size: Long)

    fun move(position: Long)

    fun invalidate()

    fun updateDisplayList()

    fun updateProperties(scope: LayerProperties, density: Density, layoutDirection: LayoutDirection)
}
