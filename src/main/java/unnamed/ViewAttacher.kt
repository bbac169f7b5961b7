/*
 * Passes the given view, which may be null, to ViewHelper.process.
 */
package unnamed

import android.view.View

object ViewAttacher {

    fun attachView(view: View?, callback: AttachCallback) {
        ViewHelper.process(view)
    }
}
