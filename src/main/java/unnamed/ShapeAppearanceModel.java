package unnamed;

/** Material's shape appearance: the size of the shape's corners (written from RectClipDrawable). */
public class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
