package unnamed;

import org.json.JSONObject;

/** A captured view of the screen as JSON (its bounds "x", "y", "width", "height" and image "bmp"), with its kind. */
public final class JsonView {
    public JSONObject json = new JSONObject();
    public ViewType type;
    public String viewId;
    /** Where the view stands in the tree: its order among its siblings, its name and its path. */
    public JSONObject identifier;
    public java.util.List<JsonView> nodes;

    public enum ViewType {
        ANDROID_COMPOSE_VIEW,
        COMPOSE_NODE
    }
}
