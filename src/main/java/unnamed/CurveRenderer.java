/*
 * Adds a line to (x, 0) on the path; offset and progress go unread.
 */
package unnamed;

public class CurveRenderer {
    public void moveTo(float x, float offset, float progress, PathBuilder2 path) {
        path.lineTo(x, 0.0f);
    }
}
