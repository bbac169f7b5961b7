package unnamed;

import java.util.List;

/**
 * The animation library's rounded corners: the corner radius that the shapes beside it take (a rectangle
 * reads its animation when its own roundness is zero); a change of radius redraws the drawable.
 */
public final class CornerRadiusContent implements WorkNode, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> animation;

    public CornerRadiusContent(LottieDrawable drawable, AnimationCallback layer, ShapeContentFactory roundedCorners) {
        this.drawable = drawable;
        this.animation = roundedCorners.mAnimatableAmount.createAnimation();
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
    }
}
