package core.records;

/** A card's records could not be read (BaseRecordReader.readEntries). */
public class RecordException extends Exception {
    public RecordException(String message) {
        super(message);
    }
}
