package com.mirinix.crypto;

/**
 * Base for one request/reply exchange over a TrustedSession; execute runs it and returns the
 * result.
 */
abstract class TrustedCommand {
    protected int status;
    protected TrustedSession session;

    public TrustedCommand(TrustedSession session) {
        this.session = session;
    }

    /**
     * Execute the command and return the result
     *
     * @param <T> the type of the return object
     * @return the result of the command
     * @throws TrustedCommandException
     */
    public abstract <T> T execute() throws TrustedCommandException;
}
