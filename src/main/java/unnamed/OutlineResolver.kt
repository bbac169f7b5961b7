package unnamed

import android.graphics.Outline
import android.graphics.Region
import kotlin.math.ceil

/**
 * The outline of a layer of a size ([size], packed as [Size2]) for its shape: the platform outline that
 * casts its shadow and clips it ([outline]) and, for a shape other than a rectangle, the path that the
 * layer clips to by hand ([clipPath], [hasOutline]). [dirty] marks it to be worked out again.
 */
class OutlineResolver(private var density: Density) {
    var size: Long = Size2.ZeroSize

    var dirty = true

    var clipPath: ComposePath? = null
        private set

    private var shape: Shape = RectangleShape.shape
    private var needed = false
    private var layoutDirection = HorizontalDirection.Ltr
    private val cachedOutline = Outline()

    /** Whether the layer clips to a path of its own: the outline is a shape other than a rectangle. */
    val hasOutline: Boolean
        get() {
            updateCache()
            return clipPath != null
        }

    /**
     * Takes the layer's shape, alpha, clip, elevation, density and direction (any change marks the outline
     * to be worked out again); an outline is needed when the layer clips or casts a shadow. Tells whether
     * the shape changed.
     */
    fun update(
        shape: Shape,
        alpha: Float,
        clip: Boolean,
        elevation: Float,
        density: Density,
        layoutDirection: LayoutDirection
    ): Boolean {
        if (cachedOutline.alpha != alpha) {
            cachedOutline.alpha = alpha
            dirty = true
        }
        val shapeChanged = this.shape != shape
        val outlineNeeded = clip || elevation > 0f
        if (shapeChanged || needed != outlineNeeded || this.layoutDirection != layoutDirection || this.density != density) {
            this.shape = shape
            needed = outlineNeeded
            this.layoutDirection = layoutDirection
            this.density = density
            dirty = true
        }
        return shapeChanged
    }

    fun updateCache() {
        if (!dirty) return
        dirty = false
        val width = Size2.getWidth(size)
        val height = Size2.getHeight(size)
        clipPath = null
        if (!needed || width <= 0f || height <= 0f) {
            cachedOutline.setEmpty()
        } else if (shape === RectangleShape.shape) {
            cachedOutline.setRect(0, 0, ceil(width).toInt(), ceil(height).toInt())
        } else {
            val path = shape.createOutline(size, layoutDirection, density)
            cachedOutline.setPath(path.internalPath)
            clipPath = path
        }
    }

    /** The platform outline; none while no outline is needed. */
    fun outline(): Outline? {
        updateCache()
        return if (needed && !cachedOutline.isEmpty) cachedOutline else null
    }

    /** Whether the packed position falls inside the outline (its bounds, for a rectangle). */
    fun isInOutline(position: Long): Boolean {
        updateCache()
        val x = Offset.getX(position)
        val y = Offset.getY(position)
        val width = Size2.getWidth(size)
        val height = Size2.getHeight(size)
        val path = clipPath as? AndroidPath ?: return x >= 0f && y >= 0f && x < width && y < height
        val region = Region()
        region.setPath(path.internalPath, Region(0, 0, ceil(width).toInt(), ceil(height).toInt()))
        return region.contains(x.toInt(), y.toInt())
    }

    /** Clips [canvas] to the outline: its path, or the layer's bounds. */
    fun clipToPath(canvas: DrawContext) {
        updateCache()
        val path = clipPath
        if (path != null) canvas.clipPath(path, 1) else canvas.g(0f, 0f, Size2.getWidth(size), Size2.getHeight(size), 1)
    }
}
