package unnamed;

/**
 * The card cloud's strong-authentication client as the transactions' authorization reads it: the
 * services' configuration, the account API that the FIDO steps post to, and whether this device was
 * registered before.
 */
public abstract class AccountApiImpl implements IdcmClient {
    public ServiceConfig idcmClient;
    public AccountApiClient idcmSession;
    public boolean devicePreregistered;
}
