/*
 * Content factory holding an animatable amount and producing corner-radius content for a Lottie
 * drawable.
 */
package unnamed;

public final class ShapeContentFactory implements ContentFactory {

    public final KeyframeSource<Float, Float> mAnimatableAmount;

    public ShapeContentFactory(final String name, final FloatAnimation animatableAmount) {
        this.mAnimatableAmount = animatableAmount;
    }

    @Override
    public WorkNode createContent(final LottieDrawable drawable, final LottieComposition layer,
            final AnimationCallback lottieAnimationView) {
        // Passes this factory to the content, which can then read mAnimatableAmount.
        return new CornerRadiusContent(drawable, lottieAnimationView, this);
    }
}
