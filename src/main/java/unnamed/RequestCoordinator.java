/*
 * Declares the calls a coordinator takes for a Request4: begin and clear, resource checks, root
 * lookup and the two notify checks. Its Status enum reports isComplete true only for SUCCESS and
 * FAILED.
 */
package unnamed;

public interface RequestCoordinator {
    void begin(Request4 request);

    void clear(Request4 request);

    boolean isResourceSet(Request4 request);

    RequestCoordinator getRoot();

    boolean canNotifyCompleted(Request4 request);

    boolean canNotifyStatusChanged(Request4 request);

    boolean isAnyResourceSet();

    enum Status {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        Status(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }
    }
}
