package unnamed;

public final class ScaleValue {
    public float scale;
}
