/*
 * Font family with no state: every instance equals every other and all share one class-based hash
 * code, so in maps and sets they act as one value.
 */
package unnamed

class LoadedFontFamily : FontFamilyBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedFontFamily) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return LoadedFontFamily::class.hashCode()
    }

    override fun toString(): String = "LoadedFontFamily(typeface=null)"
}
