package unnamed;

/**
 * Told the outcome of a FIDO transaction once it has completed.
 */
public interface TransactionListener {
    void onComplete(ApiResult result);
}
