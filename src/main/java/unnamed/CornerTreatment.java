package unnamed;

/** How a shape draws one of its corners (CornerShapeModel names its corners JsonParser3). */
public class CornerTreatment extends JsonParser3 {

    /** A colour (Compose's packed colour, an sRGB colour in the high 32 bits) as an ARGB int, as a layer's shadows take it. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Adds this corner to the path, for a corner of the given size and interpolation; the plain treatment adds nothing. */
    public void getCornerPath(float size, float interpolation, PathBuilder2 shapePath) {
    }
}
