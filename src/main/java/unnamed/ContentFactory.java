package unnamed;

/** A parsed shape, fill or transform of the animation library: it makes the content that a layer draws from it. */
public interface ContentFactory {
    WorkNode createContent(LottieDrawable drawable, LottieComposition composition, AnimationCallback layer);
}
