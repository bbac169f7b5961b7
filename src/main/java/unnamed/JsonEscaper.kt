package unnamed

/**
 * Appends [value] to [builder] as a quoted JSON string, escaping control characters,
 * quotes and backslashes.
 */
fun appendEscaped(builder: StringBuilder, value: String) {
    // Example: for a"b the quote at index 1 copies "a", appends the escape and sets length to 2;
    // the tail "b" is copied after the loop.
    builder.append('"')
    // Start of the part of [value] that has not been copied yet
    var length = 0
    for (i in 0 until value.length) {
        val ch = value[i]
        // Codes of 93 and above are never escaped; 92 (backslash) is the highest code in the
        // table.
        if (ch.code < escapes.size && escapes[ch.code] != null) {
            builder.append(value, length, i)
            builder.append(escapes[ch.code])
            length = i + 1
        }
    }
    // length stays 0 only when nothing was escaped, so the whole value is copied in one call.
    if (length != 0) {
        builder.append(value, length, value.length)
    } else {
        builder.append(value)
    }
    builder.append('"')
}

/**
 * Escape sequence for every character that needs one, indexed by character code.
 */
@JvmField
val escapes = arrayOfNulls<String>(93).also {
    for (i in 0..31) {
        it[i] = "\\u${hexDigit(i shr 12)}${hexDigit(i shr 8)}${hexDigit(i shr 4)}${hexDigit(i)}"
    }

    // These short escapes overwrite the unicode escapes set above for 8, 9, 10, 12 and 13.
    it[34] = "\\\""
    it[92] = "\\\\"
    it[9] = "\\t"
    it[8] = "\\b"
    it[10] = "\\n"
    it[13] = "\\r"
    it[12] = "\\f"
}

/**
 * Escape marker for every character code: 1 for characters written as a unicode escape,
 * the letter that follows the backslash for short escapes, 0 otherwise.
 */
@JvmField
val escapeFlags = ByteArray(93) { flag ->
    if (flag < 32) {
        1
    } else {
        0
    }
}.also {
    // As in escapes, these entries overwrite the 1 set for control codes 8, 9, 10, 12 and 13.
    it[34] = '"'.code.toByte()
    it[92] = '\\'.code.toByte()
    it[9] = 't'.code.toByte()
    it[8] = 'b'.code.toByte()
    it[10] = 'n'.code.toByte()
    it[13] = 'r'.code.toByte()
    it[12] = 'f'.code.toByte()
}

/**
 * @return Char to represent the specified hex digit [i]
 */
fun hexDigit(i: Int) =
    ("0123456789abcdef"[i and 0xF]).code.toByte().toChar()
