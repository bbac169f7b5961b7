// Stand-in for AndroidX core-ktx (androidx.core.content.res): TypedArray getters that require the attribute.
@file:JvmName("TypedArrayKt")
package androidx.core.content.res

import android.content.res.TypedArray

private fun TypedArray.checkAttribute(index: Int) {
    if (!hasValue(index)) throw IllegalArgumentException("Attribute not defined in set.")
}

fun TypedArray.getColorOrThrow(index: Int): Int { checkAttribute(index); return getColor(index, 0) }

fun TypedArray.getIntOrThrow(index: Int): Int { checkAttribute(index); return getInt(index, 0) }

fun TypedArray.getResourceIdOrThrow(index: Int): Int { checkAttribute(index); return getResourceId(index, 0) }
