/*
 * Contract for a request that can begin, pause and clear, and can report its state.
 */
package unnamed;

public interface Request4 {
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isEquivalentTo(Request4 request4);

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
