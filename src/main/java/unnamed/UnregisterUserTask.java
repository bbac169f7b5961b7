package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

/**
 * Unregisters the user from the card cloud's strong authentication on this device: the enrolled
 * account is removed from the local store, so the enrolment status reads UNKNOWN afterwards.
 */
public final class UnregisterUserTask implements Runnable {
    public final EnrollmentStatusRepository repository;
    public final AccountInfoCallback<Void> callback;

    public UnregisterUserTask(EnrollmentStatusRepository repository, AccountInfoCallback<Void> callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void run() {
        AccountDatabaseHelper database = AccountDatabaseHelper.instance;
        if (database == null || database.getAccount() == null) {
            callback.onError(new VCKError("404", "No enrolled account"));
            return;
        }
        database.getWritableDatabase().delete("accounts", null, null);
        Logger2.log.debug("unregisterUser done", new Object[0]);
        callback.onSuccess(null);
    }
}
