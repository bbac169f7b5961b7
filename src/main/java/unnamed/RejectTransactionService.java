package unnamed;

/**
 * The card cloud's transaction reject: the services' configuration and the account API that
 * RejectTransactionTask2 posts the reject to.
 */
public final class RejectTransactionService extends BaseFragmentPresenter {

    public RejectTransactionService(ServiceConfig config, AccountApi apiClient) {
        super(config, apiClient);
    }

    /** A reject of one transaction; fraud reports it as fraud rather than as declined. */
    public static final class Params {
        public String transactionId;
        public String authType;
        public boolean fraud;
    }
}
