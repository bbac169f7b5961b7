/*
 * Passes true, the page index and the bitmap to the callback, if one was given.
 */
package unnamed

import android.graphics.Bitmap

 class RenderPageCoroutine(private val callback: ((Boolean, Int, Bitmap) -> Unit)?, private val pageIndex: Int, private val bitmap: Bitmap) {
 fun invokeSuspend() {
     callback?.invoke(true, pageIndex, bitmap)
 }
}
