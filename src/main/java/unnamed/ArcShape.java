/*
 * Builds a corner path by passing size times factor, 180 and 90 to the path builder's e call, then
 * drawing a line.
 */
package unnamed;

public final class ArcShape extends CornerTreatment {
    public final float offset;

    public ArcShape() {
        offset = -1.0f;
    }

    @Override
    public final void getCornerPath(float factor, float size, PathBuilder2 pathBuilder) {
        pathBuilder.e(size * factor, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double factorValue = factor;

        // sin 90° is 1 and sin 0° is 0, so with size 10 and factor 0.5 the line ends at (5, 0).
        float x = (float) (sin * sizeValue * factorValue);
        float y = (float) (Math.sin(Math.toRadians(0.0f)) * sizeValue * factorValue);
        pathBuilder.lineTo(x, y);
    }
}
