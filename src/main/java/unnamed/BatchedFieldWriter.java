/*
 * Holds up to three key and value-list pairs and writes them through a FieldWriter when write is
 * called; accept unregisters this writer from the host instead.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedFieldWriter extends NoOpQfListener {
    public final FieldWriter writer;
    public final Object primaryKey;
    public final ArrayList primaryValues;
    public final Object secondaryKey;
    public final ArrayList secondaryValues;
    public final Object tertiaryKey;
    public final ArrayList tertiaryValues;

    public BatchedFieldWriter(FieldWriter fieldWriter, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.writer = fieldWriter;
        this.primaryKey = obj;
        this.primaryValues = arrayList;
        // The secondary pair is always null, so write never replaces it.
        this.secondaryKey = null;
        this.secondaryValues = null;
        this.tertiaryKey = obj2;
        this.tertiaryValues = arrayList2;
    }

    @Override
    public final void accept(ExpandableHost host) {
        host.unregister(this);
    }

    @Override
    public final void write(ExpandableHost writer) {
        FieldWriter fieldWriter = this.writer;
        Object obj = this.primaryKey;
        if (obj != null) {
            fieldWriter.replace(obj, this.primaryValues, null);
        }
        Object obj2 = this.secondaryKey;
        if (obj2 != null) {
            fieldWriter.replace(obj2, this.secondaryValues, null);
        }
        Object obj3 = this.tertiaryKey;
        if (obj3 != null) {
            fieldWriter.replace(obj3, this.tertiaryValues, null);
        }
    }
}
