/*
 * Wraps a record collector. On each query it returns either the collector's list or a copy that
 * keeps only ProtoRecord entries, depending on the config's viewsOnly flag. Stopping clears the
 * collector's current node under the collector's lock and hands a non-null node to the recycler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilteredResultProvider implements RecordQuery, Stoppable {

    public final RecordCollector source;
    public final ProviderConfig config;

    public FilteredResultProvider(RecordCollector source, ProviderConfig config) {
        this.source = source;
        this.config = config;
    }

    /**
     * When viewsOnly is true, a new list holding only the view records (ProtoRecord) is returned; null or
     * false returns the collector's list unchanged.
     */
    @Override
    public ArrayList queryRecords(ViewLightNode targetWindowNode, long requestTime) {

        ArrayList records;

        Boolean filterSetting = this.config.viewsOnly;
        boolean skipOffScreen = (filterSetting != null)
                ? filterSetting
                : false;
        RecordCollector source = this.source;

        if (skipOffScreen) {
            ArrayList allRecords = source.collect(targetWindowNode, requestTime);
            records = new ArrayList();

            // Builds a separate list in the original order; for [ProtoRecord, other, ProtoRecord]
            // it returns two entries and leaves the collector's list untouched.
            Iterator iter = allRecords.iterator();
            while (iter.hasNext()) {

                Object next = iter.next();
                if (next instanceof ProtoRecord) {
                    records.add(next);
                }

            }
        } else {
            records = source.collect(targetWindowNode, requestTime);
        }

        return records;
    }

    @Override
    public void stop() {

        RecordCollector source = this.source;
        // Locks on the collector itself, so this clearing is serialized with any other code that
        // synchronizes on the same collector.
        synchronized (source) {
            ViewLightNode current = source.current;
            if (current != null) {
                ClassKeyedStore pool = ViewLightNode.POOL;
                ViewLightNode.Recycler.recycle(current);
            }
            // The field is reset even when it was already null, so a second stop finds nothing and
            // recycles nothing.
            source.current = null;
        }

    }
}
