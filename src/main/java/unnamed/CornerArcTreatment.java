/*
 * Draws a corner by passing f * f2 with angles 180 and 90 to e, then a box of side 2 * f * f2 from
 * the origin to a; for example f = 10 and f2 = 0.5 give 5 and 10.
 */
package unnamed;

public final class CornerArcTreatment extends CornerTreatment {

    public final float cornerOffset = -1f;

    public CornerArcTreatment() {
    }

    @Override
    public final void getCornerPath(float f, float f2, PathBuilder2 shapePath) {
        float scaleX = f * f2;
        shapePath.e(scaleX, 180f, 90f);
        float diameter = 2 * f2 * f;
        shapePath.a(0f, 0f, diameter, diameter, 180f, 90f);
    }
}
