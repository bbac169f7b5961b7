/*
 * Records the outcome of one authentication challenge: a fixed status, the time the object was
 * built in epoch milliseconds, and optionally the error that led to it. toString prints all three
 * fields.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public final class AuthenticationChallengeResult
{
    public final AuthenticationChallengeResult.AuthenticationStatus status;
    /**
     * Set during construction, before either constructor body runs.
     */
    public final long generatedTimestamp = System.currentTimeMillis();
    /**
     * The one-argument constructor leaves this null; it is not final, so it can still be assigned
     * after construction.
     */
    public VCKError originalError;

    public AuthenticationChallengeResult(final AuthenticationStatus status) {
        this.status = status;
    }

    public AuthenticationChallengeResult(final AuthenticationStatus status, final VCKError originalError) {
        this(status);
        this.originalError = originalError;
    }

    @Override
    public String toString() {
        return "AuthenticationChallengeResult{generatedTimestamp=" + this.generatedTimestamp + ", status=" + this.status + ", originalError=" + this.originalError + "}";
    }

    public enum AuthenticationStatus
    {
        TOKEN_DATA_RENEWED,
        TOKEN_DATA_RENEW_FAILED,
        TOKEN_DATA_EXPIRED,
        TOKEN_DATA_NOT_FOUND
    }
}
