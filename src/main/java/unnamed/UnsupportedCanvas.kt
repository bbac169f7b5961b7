/*
 * Canvas in which each of the nine overrides, covering save, layers, transforms, clipping and
 * drawing, throws UnsupportedOperationException, so any call through it fails at once.
 */
package unnamed

internal class UnsupportedCanvas : Canvas {
  /**
   * Even save throws, so state can't be saved and restored here either; the instance must never be
   * drawn through.
   */
  override fun save() {
    throw UnsupportedOperationException()
  }

  override fun restore() {
    throw UnsupportedOperationException()
  }

  override fun saveLayer() {
    throw UnsupportedOperationException()
  }

  override fun restoreLayer() {
    throw UnsupportedOperationException()
  }

  override fun translate(
    dx: Float,
    dy: Float,
  ) {
    throw UnsupportedOperationException()
  }

  override fun clipRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    clipOp: Int,
  ) {
    throw UnsupportedOperationException()
  }

  override fun concat(matrix: FloatArray) {
    throw UnsupportedOperationException()
  }

  override fun drawRoundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    paint: PaintHolder,
  ) {
    throw UnsupportedOperationException()
  }

  override fun clipPath(
    path: Path,
    clipOp: Int,
  ) {
    throw UnsupportedOperationException()
  }
}
