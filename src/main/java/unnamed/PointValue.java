package unnamed;

/** A pair of values read as one point, such as an x and a y scale. */
public final class PointValue {
    public float x;
    public float y;

    public PointValue() {
    }

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
