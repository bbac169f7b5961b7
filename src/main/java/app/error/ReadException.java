/*
 * Checked exception type that carries only a detail message, nothing more.
 */
package app.error;

public final class ReadException extends Exception {
    public ReadException(String detailMessage) {
        super(detailMessage);
    }
}
