/*
 * The initializer creates a CursorAnchorInfo builder and a Matrix, the platform types for
 * reporting cursor position to an input method.
 */
package unnamed

import android.graphics.Matrix
import android.view.inputmethod.CursorAnchorInfo

class EditorCursorHelper(transformer: LongTransformer, host: InputMethodHost) {
    init {
        val builder = CursorAnchorInfo.Builder()
        val matrix = Matrix()
    }
}
