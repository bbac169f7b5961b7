package unnamed;

/** The kinds of stored records, in the order of their stored ordinal. */
public enum RecordType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
