/*
 * Formats a map entry as "key=value" and prints array contents instead of the array's identity.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import java.util.Arrays

object MapEntryFormatter : Lambda<CharSequence>(1), UnaryFunction<Any, CharSequence> {
  override fun invoke(input: Any): CharSequence {
    // The input must be a Map.Entry, or the cast throws ClassCastException.
    val (k, v) = @Suppress("UNCHECKED_CAST") (input as Map.Entry<String, Any>)
    // Each primitive array type needs its own branch because contentToString has a separate
    // overload for each; for example, intArrayOf(1, 2) prints "[1, 2]".
    val str = when(v) {
      is BooleanArray -> v.contentToString()
      is CharArray -> v.contentToString()
      is ByteArray -> v.contentToString()
      is ShortArray -> v.contentToString()
      is IntArray -> v.contentToString()
      is FloatArray -> v.contentToString()
      is LongArray -> v.contentToString()
      is DoubleArray -> v.contentToString()
      is Array<*> -> v.contentToString()
      else -> v.toString()
    }
    return "$k=$str"
  }
}
