package unnamed

import java.util.Arrays

object MapEntryFormatter : Lambda(1), UnaryFunction {
  override fun invoke(input: Any): CharSequence {
    @Suppress("UNCHECKED_CAST")
    val (k, v) = input as Map.Entry<String, Any>
    // Arrays need contentToString; plain toString would print a type and hash code instead of the
    // elements.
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
    // For example, key ids with intArrayOf(1, 2) yields "ids=[1, 2]".
    return "$k=$str"
  }
}
