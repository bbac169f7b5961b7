/*
 * Contract for writing keys and char, string and long values to some output.
 */
package unnamed

interface ValueWriter {
  fun writeChar(value: Char): Unit

  fun writeString(value: String)

  fun writeKey(key: String)

  fun writeLong(value: Long)
}
