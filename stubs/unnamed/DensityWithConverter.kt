// Stand-in for Compose UI's density with a font scale converter: the screen density, the font
// scale and the converter that turns sp into dp.
package unnamed

data class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    val converter: FontScaleConverter,
)
