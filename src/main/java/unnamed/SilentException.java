/*
 * Message-only Throwable whose stack trace is never filled in, so creating one is cheaper.
 */
package unnamed;

public final class SilentException extends Throwable {

    public SilentException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
