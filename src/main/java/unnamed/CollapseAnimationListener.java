/*
 * Calls the host's onAnimationFinished() when an animation ends, then detaches itself.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CollapseAnimationListener extends AnimatorListenerAdapter {

	public final ExpandableHost host;

	public CollapseAnimationListener(final ExpandableHost host) {
		this.host = host;
	}

	@Override
	public final void onAnimationEnd(final Animator animator) {
		host.onAnimationFinished();
		// Removing itself here means a reused animator won't call the host a second time.
		animator.removeListener(this);
	}
}
