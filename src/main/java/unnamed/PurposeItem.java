package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One purpose of the consent SDK's purposes page: its header, details and topics as the page's
 * JSON gives them.
 */
public class PurposeItem {
    public String id;
    public String header;
    public String details;
    public final List<String> topics = new ArrayList<>();

    @Override
    public String toString() {
        return "PurposeItem{id='" + id + "', header='" + header + "', topics=" + topics + "}";
    }
}
