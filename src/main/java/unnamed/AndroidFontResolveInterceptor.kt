/*
 * Wraps a font weight adjustment as a ResolveInterceptor with value semantics: two instances are
 * equal exactly when their adjustments match, and the hash is the adjustment itself.
 */
package unnamed

class AndroidFontResolveInterceptor(val fontWeightAdjustment: Int) :
    ResolveInterceptor {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidFontResolveInterceptor) return false

        if (fontWeightAdjustment != other.fontWeightAdjustment) return false

        return true
    }

    override fun hashCode(): Int {
        return fontWeightAdjustment
    }

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
    }
}
