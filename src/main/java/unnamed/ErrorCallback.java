/*
 * Contract through which a failed operation hands its Exception back to the caller.
 */
package unnamed;

public interface ErrorCallback {
	void onError(Exception exception);
}
