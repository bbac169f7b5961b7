package unnamed

/**
 * Compose UI's drawing surface as UnsupportedCanvas implements it: the state stack, the transform,
 * the clips and the rounded rectangle.
 */
internal interface Canvas {
    fun save()

    fun restore()

    fun saveLayer()

    fun restoreLayer()

    fun translate(dx: Float, dy: Float)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun concat(matrix: FloatArray)

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintHolder)

    fun clipPath(path: Path, clipOp: Int)
}
