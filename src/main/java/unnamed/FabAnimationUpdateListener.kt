/*
 * On each animation frame, moves the overlay horizontally by truncating the animated Float to an
 * integer x, for example 12.9 to 12, and passing the params to updateViewLayout on overlay.c.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.a_2

class FabAnimationUpdateListener(
    val params: WindowManager.LayoutParams,
    val overlay: a_2,
    val fabLayout: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        params.x = (animator.animatedValue as Float).toInt()
        overlay.c.updateViewLayout(fabLayout, params)
    }
}
