package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

/**
 * The wallet SDK's listener of HCE payment events: errors, a transaction that starts, needs the
 * customer's authentication or credentials, ends, and updates of the transaction list.
 */
public interface AdsService {
    void onError(Context context, WelvivikErrorHolder errorHolder);

    void onAuthenticationRequired(Context context, ArrayList methods, HceTransaction transaction);

    void onTransactionStarted(Context context, HceTransaction transaction);

    CustomerAuthenticationData onCredentialsRequired(Context context, CustomerAuthenticationMethod method, Date date, HceTransaction transaction);

    void onTransactionsUpdated();

    void onTransactionDone(Context context, Event4 event);
}
