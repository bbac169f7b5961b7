package unnamed;

/** Lottie's composition layer (written from DrawableAnimatorUpdateListener): the progress its sub-layers are drawn at. */
public class CompositionLayer {
    public float progress;

    /** Keeps the progress within 0..1. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }
}
