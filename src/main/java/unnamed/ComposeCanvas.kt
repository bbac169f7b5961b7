package unnamed

/**
 * Compose's drawing canvas, as [CanvasPainter] draws it onto Android's canvas: b save, i restore,
 * h translate, f concat (a 4x4 column-major matrix), g and a clip to a rectangle and a path (operation 0: out,
 * else intersect), e draws a rectangle, j and d turn the z order on and off; the long names are a layer's.
 */
interface ComposeCanvas {
    fun a(path: ComposePath, operation: Int)

    fun b()

    fun d()

    fun e(left: Float, top: Float, right: Float, bottom: Float, paintHolder: AndroidPaint)

    fun f(entries: FloatArray)

    fun g(left: Float, top: Float, right: Float, bottom: Float, operation: Int)

    fun h(dx: Float, dy: Float)

    fun i()

    fun j()

    fun save() = b()

    fun restore() = i()

    fun translate(dx: Float, dy: Float) = h(dx, dy)

    fun concat(entries: FloatArray) = f(entries)

    fun clipPath(path: ComposePath, operation: Int) = a(path, operation)

    fun enableZ() = j()

    fun disableZ() = d()
}
