package unnamed;

/** A layer's drop shadow as parsed: its colour, opacity (0-255), direction (degrees), distance and blur radius. */
public final class DropShadowEffect {
    public final ColorValue color;
    public final FloatAnimation opacity;
    public final FloatAnimation direction;
    public final FloatAnimation distance;
    public final FloatAnimation radius;

    public DropShadowEffect(ColorValue color, FloatAnimation opacity, FloatAnimation direction, FloatAnimation distance,
            FloatAnimation radius) {
        this.color = color;
        this.opacity = opacity;
        this.direction = direction;
        this.distance = distance;
        this.radius = radius;
    }
}
