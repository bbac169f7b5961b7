package unnamed;

import android.content.Context;

/**
 * What handling a stored wallet request gave: success, the step that follows it, and a notice for
 * the user (or null).
 */
public final class RequestResult {
    public static int flowSeed = 1;
    public static int flowState;
    public final boolean successful;
    private final FollowUp followUp;
    private final String notice;

    public RequestResult(boolean successful, FollowUp followUp, String notice) {
        this.successful = successful;
        this.followUp = followUp;
        this.notice = notice;
    }

    public final FollowUp getFollowUp() {
        return followUp;
    }

    public final String getNotice() {
        return notice;
    }

    /** The step started after a request succeeded. */
    public interface FollowUp {
        void start(Context context);
    }
}
