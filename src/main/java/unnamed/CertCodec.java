package unnamed;

/**
 * The level of a wallet transaction record (LocationRecord.trackingMode), as RecordParser.parseLevel
 * reads it from the record's JSON, in the order of its stored ordinal.
 */
public enum CertCodec {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
