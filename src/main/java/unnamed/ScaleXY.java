package unnamed;

/**
 * A scale on two axes, as the inlined animation library keeps it; 1 on both axes leaves a layer
 * as it is.
 */
public final class ScaleXY {
    public final float scaleX;
    public final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleXY() {
        this(1.0f, 1.0f);
    }
}
