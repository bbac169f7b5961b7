package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Hands a card-cloud error to its listener; ErrorDispatchTask reads the listener when it runs. A device operation
 * (DisableDevicesTask) also keeps here the user's nickname, the devices it names, the callback that hears of its
 * outcome and the card cloud API that it goes through, and marks when it started and when its payload was collected.
 */
public final class ErrorReportingPresenter {
    public VckCallback errorListener;

    public final BaseApi apiClient;
    public String nickname;
    public Executor executor;
    public String environment;
    public List nicknames;
    public AccountInfoCallback callback;
    public long startedAt;
    public long collectedAt;

    public ErrorReportingPresenter(IdCheckClient client, Context context) {
        this.apiClient = client.api;
    }

    /** The operation starts for this nickname, under the notification type's label. */
    public final void markStarted(String nickname, String typeLabel) {
        startedAt = System.currentTimeMillis();
        Logger2.instance.debug("%s started for %s", new Object[] {typeLabel, nickname});
    }

    /** The operation's payload is ready, whether the SDK made it or failed. */
    public final void markCollected() {
        collectedAt = System.currentTimeMillis();
        Logger2.instance.debug("payload collected after %d ms", new Object[] {collectedAt - startedAt});
    }
}
