package unnamed;

/** An item of a `MixedRecord`. */
public interface RecordItem {
}
