/*
 * View whose dispatchDraw and dispatchGetDisplayList overrides do nothing and never call
 * DrawViewBase's versions.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas

class SuppressedDrawView(context: Context) : DrawViewBase(context) {

    override fun dispatchDraw(canvas: Canvas) {
        // no-op
    }

    override fun dispatchGetDisplayList() {
        // no-op
    }
}
