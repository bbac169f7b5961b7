package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Where a captured node stands: its order among its siblings, its name, and its path from the root. */
public final class NodeIdentifier {
    private final int order;
    private final String name;
    private final String path;

    public NodeIdentifier(int order, String name, String path) {
        this.order = order;
        this.name = name;
        this.path = path;
    }

    public JSONObject build() {
        try {
            return new JSONObject().put("order", order).put("name", name).put("path", path);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
