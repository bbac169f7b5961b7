/*
 * Presents separate x and y float animations as a single point animation, and counts as empty only
 * when both parts are empty.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointFSplitAnimatable implements KeyframeSource<PointF, PointF> {

	public final FloatAnimation xDimension;

	public final FloatAnimation yDimension;

	public PointFSplitAnimatable(FloatAnimation xDimension, FloatAnimation yDimension) {
		this.xDimension = xDimension;
		this.yDimension = yDimension;
	}

	@Override
	public final boolean isEmpty() {
		return xDimension.isEmpty() && yDimension.isEmpty();
	}

	@Override
	public final BaseKeyframeAnimation<PointF, PointF> getCurrentValue() {
		// Each call builds a new split animation from both parts' current values; the casts
		// require each part to yield a FloatKeyframeAnimation.
		return new SplitPointFAnimation(
				(FloatKeyframeAnimation) this.xDimension.getCurrentValue(),
				(FloatKeyframeAnimation) this.yDimension.getCurrentValue());
	}

	@Override
	public final List<Keyframe<PointF>> getKeyframes() {
		// Keyframes exist only per dimension here, so there is no combined list to return.
		throw new UnsupportedOperationException(
				"Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}
}
