/*
 * Mutable float rectangle that can be shrunk in place to its intersection with another rectangle.
 */
package unnamed

class MutableRect {
    @JvmField
    var left = 0f
    @JvmField
    var top = 0f
    @JvmField
    var right = 0f
    @JvmField
    var bottom = 0f

    /**
     * Example: (0,0,10,10) intersected with (5,-2,20,8) becomes (5,0,10,8).
     */
    fun intersectWith(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = Math.max(left, this.left)
        this.top = Math.max(top, this.top)
        this.right = Math.min(right, this.right)
        this.bottom = Math.min(bottom, this.bottom)
    }

    /**
     * Zero width or height, or edges left inverted by a disjoint intersection, counts as empty.
     */
    fun isEmpty(): Boolean {
        return this.left >= this.right || this.top >= this.bottom
    }

    override fun toString(): String {
        return "MutableRect(" + "${left.U()}, ${top.U()}, ${right.U()}, ${bottom.U()})"
    }
}
