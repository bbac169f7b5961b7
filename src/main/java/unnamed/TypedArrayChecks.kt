package unnamed

import android.content.res.TypedArray

/** Throws when the attribute at [index] is not set. */
fun TypedArray.checkAttribute(index: Int) {
    if (!hasValue(index)) throw IllegalArgumentException("Attribute not defined in set.")
}
