// Stand-in for Compose UI's linear font scale converter: sp times the font scale.
package unnamed

class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
}
