/*
 * Reports the device's enrollment state from the locally stored account. It maps the account's
 * numeric status to an EnrollmentStatus carrying the account ID and nickname. The API client,
 * nickname store and state lock are set up in the constructor, while getCurrentStatus reads only
 * the local account database.
 */
package unnamed;

import com.sylatix.biometrics.models.Account;
import com.fenlenix.cloud.client.idcm.model.EnrollmentStatus;

public final class EnrollmentStatusRepository extends ServiceHolder implements EnrollmentStatusSource {
    public final EnrollmentApi apiClient;
    public final NicknameStore config;
    public StatusListener listener;
    public final StateLock stateLock;
    /** The device verification that a verify-device push completes; none while nothing waits for one. */
    public VerificationFlow verifier;
    /** The app's stored settings, where the device's verification code is kept (VerificationFailureHandler). */
    public AppPreferences preferences;

    public EnrollmentStatusRepository(ServiceConfig serviceConfig, IdcmConfiguration configuration, NicknameStore config) {
        super(serviceConfig, configuration);
        this.config = config;
        // The log entry is written before the API client is created, so it also appears if the
        // EnrollmentApi constructor throws.
        Logger2.log.debug("initApiClient", new Object[0]);
        this.apiClient = new EnrollmentApi(serviceConfig, configuration);
        this.stateLock = new StateLock();
    }

    /**
     * Maps status codes 1, 2 and 3 to REGISTERED, VERIFIED and ENROLLED, each with the account ID
     * and nickname attached. For example, status 2 gives VERIFIED with that account's ID.
     */
    public static EnrollmentStatus toEnrollmentStatus(Account account) {
        Logger2.log.debug("Remap account status: %s", Integer.valueOf(account.getStatus()));
        int status = account.getStatus();
        EnrollmentStatus status2;
        if (status == 1) {
            status2 = new EnrollmentStatus(EnrollmentStatus.Status.REGISTERED);
        } else if (status == 2) {
            status2 = new EnrollmentStatus(EnrollmentStatus.Status.VERIFIED);
        } else if (status == 3) {
            status2 = new EnrollmentStatus(EnrollmentStatus.Status.ENROLLED);
        } else {
            // Any other code, including 0 or negative values, returns a bare UNKNOWN without the
            // account ID or nickname.
            return new EnrollmentStatus(EnrollmentStatus.Status.UNKNOWN);
        }
        return status2.setAccountId(account.getAccountID()).setDeviceNickname(account.getNickname());
    }

    /**
     * Never throws: a missing account yields UNKNOWN, and any exception from the lookup or mapping
     * is returned as an ERROR status that carries the exception.
     */
    public final EnrollmentStatus getCurrentStatus() {
        Logger2.log.debug("getCurrentStatus started", new Object[0]);
        try {
            Account account = AccountDatabaseHelper.instance.getAccount();
            if (account == null) {
                Logger2.log.debug("account is null: return UNKNOWN", new Object[0]);
                return new EnrollmentStatus(EnrollmentStatus.Status.UNKNOWN);
            }
            return toEnrollmentStatus(account);
        } catch (Exception e) {
            return new EnrollmentStatus(EnrollmentStatus.Status.ERROR, e);
        }
    }
}
