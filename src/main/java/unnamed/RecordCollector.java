package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The session replay's snapshot collector: each captured view tree whose content differs from the
 * last one gives a record of it (a ProtoRecord); the last tree is kept in current until the next
 * one or the collector's owner recycles it.
 */
public final class RecordCollector {
    public ViewLightNode current;
    private long lastHash;
    private long nextRecordId;

    public final synchronized ArrayList collect(ViewLightNode root, long timestamp) {
        ArrayList records = new ArrayList();
        LinkedList<ViewLightNode> nodes = new LinkedList<>();
        root.collectMatching(nodes, AlwaysTrueFilter.INSTANCE);
        long hash = 0;
        for (ViewLightNode node : nodes) {
            hash = hash * 31 + node.computeHash();
        }
        if (this.current == null || hash != this.lastHash) {
            records.add(new ProtoRecord(timestamp, this.nextRecordId++, root));
        }
        ViewLightNode previous = this.current;
        if (previous != null && previous != root) {
            ViewLightNode.Recycler.recycle(previous);
        }
        this.current = root;
        this.lastHash = hash;
        return records;
    }
}
