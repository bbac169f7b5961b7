/*
 * Contract with two operations: request an amount given as a long, and cancel.
 */
package unnamed;

public interface PendingRequest {

    void request(long n);

    void cancel();
}
