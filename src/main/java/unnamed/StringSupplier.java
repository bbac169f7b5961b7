package unnamed;

/** Gives a value (a log line) only when it is read. */
public interface StringSupplier {
    Object get();
}
