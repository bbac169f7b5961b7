/*
 * Checked exception holding only a detail message passed to its superclass.
 */
package app.fault;

public final class LoadException extends Exception {
    public LoadException(String detailMessage) {
        super(detailMessage);
    }
}
