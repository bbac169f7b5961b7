package unnamed;

/** Supplies a string value. */
public interface Provider3 {
    String value();
}
