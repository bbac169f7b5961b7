package unnamed;

/**
 * A pair of values read as one point, such as an x and a y scale; the first commit names a gradient's
 * colours by this name too: its colours (ARGB) and their positions (0 to 1).
 */
public final class PointValue {
    public float x;
    public float y;
    public float[] positions;
    public int[] colors;

    public PointValue() {
    }

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointValue(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
