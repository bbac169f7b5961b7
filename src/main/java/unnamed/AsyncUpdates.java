package unnamed;

/** Lottie's async updates mode (written from DrawableAnimatorUpdateListener): how a frame change reaches the layers. */
public enum AsyncUpdates {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
