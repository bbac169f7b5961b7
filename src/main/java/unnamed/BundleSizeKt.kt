/*
 * Extension wrappers; inside them Bundle's own putSize and putSizeF members take precedence.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF

fun Bundle.putSize(key: String, value: Size) {
    putSize(key, value)
}

fun Bundle.putSizeF(key: String, value: SizeF) {
    putSizeF(key, value)
}
