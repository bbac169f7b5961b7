package unnamed;

/** Lottie's global settings (written from DrawableAnimatorUpdateListener): the async updates mode a drawable falls back to. */
public final class LottieDefaults {
    public static AsyncUpdates defaultAsyncUpdates = AsyncUpdates.AUTOMATIC;

    private LottieDefaults() {
    }
}
