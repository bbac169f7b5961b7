/*
 * Starts authorizing a Mastercard transaction each time the Observable<Boolean> it backs is
 * subscribed. subscribe() copies the transaction's id, auth type and assurance level into an
 * IDCMTransaction, builds a FidoAckSender from the presenter's client, fills in its transaction
 * state, weakly held activity and callback, then hands a FidoAuthenticationTask to the background
 * executor. One EmitterAdapter carries the emitter to both the sender's callback and that task,
 * and subscribe() returns without waiting for the result.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel;
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction;

import fr.melvania.android.model.MastercardTransaction;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MastercardAuthorizeOnSubscribe implements ObservableOnSubscribe<Boolean> {
    public final MastercardTransaction transaction;
    public final MastercardPresenter presenter;
    public final String tenantAccountId;
    public final FragmentActivity activity;

    public MastercardAuthorizeOnSubscribe(MastercardTransaction mastercardTransaction, MastercardPresenter mastercardPresenter, String currentTenantAccountId, FragmentActivity fragmentActivity) {
        this.transaction = mastercardTransaction;
        this.presenter = mastercardPresenter;
        this.tenantAccountId = currentTenantAccountId;
        this.activity = fragmentActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MastercardTransaction mastercardTransaction = this.transaction;
        // Each captured value and the emitter are checked first; a null one throws
        // NullPointerException before any work starts.
        Intrinsics.checkNotNullParameter(mastercardTransaction, "$transaction");
        MastercardPresenter mastercardPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(mastercardPresenter, "this$0");
        String sessionId = this.tenantAccountId;
        Intrinsics.checkNotNullParameter(sessionId, "$currentTenantAccountId");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        String transactionId = mastercardTransaction.getTransactionId();
        String transactionAuthType = mastercardTransaction.getTransactionAuthType();
        IDCMAssuranceLevel transactionAssuranceLevel = mastercardTransaction.getTransactionAssuranceLevel();
        // A transaction without an assurance level is passed on with a null level.
        String assuranceLevel = transactionAssuranceLevel != null ? transactionAssuranceLevel.getValue() : null;
        IDCMTransaction iDCMTransaction = new IDCMTransaction(transactionId, transactionAuthType, assuranceLevel);
        IdcmClient accountApiClient = mastercardPresenter.client;
        EmitterAdapter observableEmitterAdapter = new EmitterAdapter(emitter);
        // The presenter's client must be an AccountApiImpl here, otherwise this cast throws
        // ClassCastException.
        AccountApiImpl apiService = (AccountApiImpl) accountApiClient;
        apiService.getClass();
        Object lock = FidoAckSender.lock;
        AccountApiClient idcmSession = apiService.idcmSession;
        ServiceConfig idcmClient = apiService.idcmClient;
        FidoAckSender authorizer = new FidoAckSender(idcmClient, idcmSession);
        Object[] logArgs = new Object[1];
        FidoAckSender.TransactionState newTransactionState = new FidoAckSender.TransactionState();
        newTransactionState.transaction = iDCMTransaction;
        newTransactionState.sessionId = sessionId;
        // The state's completed flag is taken from whether the device was preregistered, not from
        // any outcome of this call.
        newTransactionState.completed = apiService.devicePreregistered;
        // Held weakly, so a pending authorization does not by itself keep the activity from being
        // garbage collected.
        authorizer.fragmentRef = new WeakReference<>(fragmentActivity);
        authorizer.state = newTransactionState;
        IDCMTransaction stateTransaction = newTransactionState.transaction;
        logArgs[0] = stateTransaction;
        String stateSessionId = newTransactionState.sessionId;
        String id = stateTransaction.getId();
        // The callback is set before the task is queued, so it is in place by the time the
        // background work runs.
        authorizer.callback = observableEmitterAdapter;
        Logger2.instance.debug("Start authorize transaction %s", logArgs);
        AppExecutors.background.execute(new FidoAuthenticationTask(authorizer, stateTransaction, observableEmitterAdapter, stateSessionId, id));
    }
}
