/*
 * Checked exception with just a detail message and no other state.
 */
package app.failure;

public final class WriteException extends Exception {
    public WriteException(String detailMessage) {
        super(detailMessage);
    }
}
