package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final RedrawTarget owner;

	/**
	 * view is not stored, and owner must be an AnimatedViewHolder.HostAnimation for the cast in the update callback.
	 */
	public InvalidateOnUpdateListener(AnimatedViewHolder.HostAnimation owner, View view) {
		super();
		this.owner = owner;
	}

	@Override  // android.animation.ValueAnimator$AnimatorUpdateListener
	public final void onAnimationUpdate(ValueAnimator animator) {
		// Throws NullPointerException if the host has no parent, or ClassCastException if the
		// parent is not a View.
		Object parent = ((AnimatedViewHolder.HostAnimation)this.owner).outer.hostView.getParent();
		((View)parent).invalidate();
	}
}
