package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * The session replay's message of a view: its id and path, its bounds, whether it shows, its texts
 * and its children's messages (ValueConverter.convert makes it from a ViewLightNode).
 */
public final class ValueMessage extends GeneratedMessageLite<ValueMessage> {
    public long id;
    public String path;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean visible;
    public String text;
    public String description;
    public List<ValueMessage> children = new ArrayList<>();

    @Override
    protected void copyLists() {
        children = new ArrayList<>(children);
    }

    @Override
    public String toString() {
        return "ValueMessage(id=" + id + ", path=" + path + ", pos=" + left + "," + top + ";" + right + "," + bottom
                + ", visible=" + visible + ", text=" + text + ", description=" + description + ", children=" + children + ")";
    }
}
