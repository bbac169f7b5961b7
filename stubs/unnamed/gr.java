// Stand-in for the Firebase event transport's BackendResponse (transport-runtime), under the short name that
// the code extends: a() is the wait before the next request, b() the response's status (a_2).
package unnamed;

public abstract class gr {
    public enum a_2 { OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD }

    public abstract long a();

    public abstract a_2 b();
}
