// Stand-in for Compose UI's non-linear font scaling factory: the platform's lookup tables are not
// carried, so no scale has a non-linear converter and callers fall back to linear scaling.
package unnamed

object FontScaleConverterFactory {
    fun forScale(fontScale: Float): FontScaleConverter? = null
}
