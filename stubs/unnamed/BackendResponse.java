// Stand-in for the Firebase event transport's BackendResponse (transport-runtime), which the code extends:
// the wait before the next request and the response's status.
package unnamed;

public abstract class BackendResponse {
    public enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD }

    public abstract long getNextRequestWaitMillis();

    public abstract Status getStatus();
}
