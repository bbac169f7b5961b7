package unnamed

import android.graphics.Path
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The properties of a drawing layer, as a placement's layer block sets them; each one set marks its bit in
 * [dirtyFlags] (scale x 0x1, y 0x2, alpha 0x4, translation x 0x8, y 0x10, elevation 0x20, shadow colours
 * 0x40 and 0x80, rotation x 0x100, y 0x200, z 0x400, camera distance 0x800, transform origin 0x1000, shape
 * 0x2000, clip 0x4000, compositing strategy 0x8000), which the layer applies.
 */
class LayerProperties : BiometricNavigationDirection {
    var dirtyFlags = 0

    var scaleX by flagged(1f, 0x1)
    var scaleY by flagged(1f, 0x2)
    var alpha by flagged(1f, 0x4)
    var translationX by flagged(0f, 0x8)
    var translationY by flagged(0f, 0x10)
    var elevation by flagged(0f, 0x20)
    var ambientShadowColor by flagged(BLACK, 0x40)
    var spotShadowColor by flagged(BLACK, 0x80)
    var rotationX by flagged(0f, 0x100)
    var rotationY by flagged(0f, 0x200)
    var rotationZ by flagged(0f, 0x400)
    var cameraDistance by flagged(8f, 0x800)

    /** The pivot as fractions of the size: x's float bits in the high half, y's in the low. */
    var transformOrigin by flagged(HalfFloatBits.HALF_BITS, 0x1000)
    var shape by flagged(RectangleShape.shape, 0x2000)
    var clip by flagged(false, 0x4000)

    /** 0 lets the layer choose, 1 always draws offscreen, 2 only draws offscreen when it must. */
    var compositingStrategy by flagged(0, 0x8000)

    private fun <T> flagged(initial: T, bit: Int) = object : ReadWriteProperty<LayerProperties, T> {
        private var value = initial

        override fun getValue(thisRef: LayerProperties, property: KProperty<*>): T = value

        override fun setValue(thisRef: LayerProperties, property: KProperty<*>, value: T) {
            this.value = value
            thisRef.dirtyFlags = thisRef.dirtyFlags or bit
        }
    }

    private companion object {
        /** Opaque black, as Compose packs an sRGB colour. */
        const val BLACK: Long = 0xff000000L shl 32
    }
}

/** The shape of a layer's outline: its path at a size (packed as [Size2]), in a direction and density. */
fun interface Shape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): AndroidPath
}

/** The rectangle that fills its size, which a layer clips to its bounds. */
object RectangleShape {
    val shape = Shape { size, _, _ ->
        AndroidPath().apply { internalPath.addRect(0f, 0f, Size2.getWidth(size), Size2.getHeight(size), Path.Direction.CW) }
    }
}
