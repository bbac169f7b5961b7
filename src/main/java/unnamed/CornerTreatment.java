package unnamed;

/** How a shape draws one of its corners. */
public class CornerTreatment {

    /** Adds this corner to the path, for a corner of the given size and interpolation; the plain treatment adds nothing. */
    public void getCornerPath(float size, float interpolation, PathBuilder2 shapePath) {
    }
}
