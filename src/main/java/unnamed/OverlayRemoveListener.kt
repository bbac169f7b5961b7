/*
 * Removes a bitmap drawable from a view group's overlay when the animation it listens to ends.
 */
package unnamed

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

class OverlayRemoveListener(
    private val overlay: ViewGroup,
    private val drawable: BitmapDrawable,
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Does nothing
    }

    /**
     * Animator.cancel also ends with onAnimationEnd, so a cancelled animation removes the drawable
     * too.
     */
    override fun onAnimationEnd(animator: Animator) {
        overlay.overlay.remove(drawable)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Does nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Does nothing
    }
}
