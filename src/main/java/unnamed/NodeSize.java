package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A captured node's bounds ("x", "y", "width", "height"), corner radius, image ("bmp"), visibility and alpha. */
public final class NodeSize {
    private final int width;
    private final int height;
    private final int x;
    private final int y;
    private final float radius;
    private final String bitmap;
    private final boolean visible;
    private final float alpha;

    /** Bit 64 of defaults leaves the node visible, whatever visible says. */
    public NodeSize(int width, int height, int x, int y, float radius, String bitmap, boolean visible, float alpha, int defaults) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.bitmap = bitmap;
        this.visible = (defaults & 64) != 0 || visible;
        this.alpha = alpha;
    }

    public JSONObject build() {
        try {
            return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
                    .put("radius", radius).put("bmp", bitmap).put("visible", visible).put("alpha", alpha);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
