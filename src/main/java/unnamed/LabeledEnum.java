package unnamed;

/** An enum whose constants are read and written by a label. */
public interface LabeledEnum {
    String label();
}
