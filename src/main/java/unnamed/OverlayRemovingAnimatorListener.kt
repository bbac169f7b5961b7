/*
 * Animator listener that reacts only at the end of an animation, removing a bitmap drawable from
 * the container's overlay and making the bottom navigation view visible again.
 */
package unnamed

import android.animation.Animator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import fr.melvania.android.ui.components.CurvedBottomNavigationView

internal class OverlayRemovingAnimatorListener(
    private val container: ViewGroup,
    private val overlayDrawable: BitmapDrawable,
    private val navigationView: CurvedBottomNavigationView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        container.overlay.remove(overlayDrawable)
        navigationView.visibility = View.VISIBLE
    }

    /**
     * Nothing here; on Android a cancelled animator still gets onAnimationEnd after this, so the
     * cleanup runs anyway.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
