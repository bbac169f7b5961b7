package unnamed;

/** Something that has a status. */
public interface StatusProvider {
    // (appended) what AppStartGate reads of a status source
    int getStatus();

    boolean isAvailable();
}
