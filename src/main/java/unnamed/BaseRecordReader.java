package unnamed;

import core.records.RecordException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a card's records as nodes of type T: the entry that the subclass builds from the record's type,
 * reference, name and value, then the records attached to the list. Written from TokenRecordFactory.
 */
public abstract class BaseRecordReader<T extends ResourceNode> {

    public List readEntries(int type, String refCode, String name, String surname, RecordContext context)
            throws RecordException {
        T entry = createEntry(type, refCode, name, surname);
        if (entry == null) {
            throw new RecordException(refCode);
        }
        ArrayList<T> entries = new ArrayList<>();
        entries.add(entry);
        attachRecords(entries, context);
        return entries;
    }

    public T createEntry(int type, String refCode, String name, String surname) {
        return buildEntry(type, refCode, name, surname);
    }

    public abstract T buildEntry(int type, String refCode, String name, String surname);

    public abstract void attachRecords(ArrayList records, RecordContext context);
}
