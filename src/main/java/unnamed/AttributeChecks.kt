package unnamed

import android.content.res.TypedArray

/**
 * Fails when the view's attributes do not set the attribute at [index].
 */
fun requireAttribute(typedArray: TypedArray, index: Int) {
    require(typedArray.hasValue(index)) { "Attribute at index $index not defined in set." }
}
