/*
 * Implements seven callback interfaces on one object, and each call site uses the single method
 * that fits it, casting the shared target to what that method needs. Only subscribe reads kind:
 * kind 5 starts a query for transactions awaiting verification, and any other kind bridges a
 * LiveData transfer amount into the emitter. The remaining methods ignore kind entirely.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;

import app.dialog.PromptPage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.fenlenix.cloud.client.idcm.internal.dto.TransactionsInfoResponse;
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction;
import com.fenlenix.cloud.client.idcm.model.TransactionFilterParams;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackAdapter implements SearchView.l, RetryView.RetryListener, Deferred.DeferredHandler, SuccessContinuation, ObservableOnSubscribe, OnSuccessListener, PromptPage.LabelSource {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // RetryView.RetryListener
    public final void onRetryClick() {
        ((GdprStorageWiper) this.target).wipeStorage();
    }

    /**
     * Resets the vendor search to an empty query and reapplies the filter with it.
     */
    @Override // androidx.appcompat.widget.SearchView.l
    public final void b() {
        ConsentFragment2 fragment = (ConsentFragment2) this.target;
        ConsentFragment2.VendorListKeys vendorListKeys = ConsentFragment2.vendorListKeys;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VendorListViewModel viewModel = fragment.getViewModel();
        // The query is cleared before applyFilter runs, since applyFilter works with whatever
        // searchQuery holds at that moment.
        viewModel.searchQuery = "";
        viewModel.applyFilter();
    }

    /**
     * Firebase calls the handler with the Provider once the deferred dependency becomes available;
     * it is forwarded together with the listener.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        UnaryFunction function = (UnaryFunction) this.target;
        int i = UpdateCheckActivity.NONE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 5:
                MastercardPresenter presenter = (MastercardPresenter) this.target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                TransactionFilterParams filterParams = new TransactionFilterParams();
                filterParams.setStatus(IDCMTransaction.Status.VERIFICATION_PENDING.getValue());
                // The callback is handed the emitter so the query's response can reach this
                // subscription's subscribers.
                TransactionsPageCallback callback = new TransactionsPageCallback(emitter);
                // The card cloud client sends GET "transactions" with the filter as query parameters.
                presenter.client.getTransactions(filterParams, callback);
                return;
            default:
                CashTransferViewModel cashTransferViewModel = (CashTransferViewModel) this.target;
                Intrinsics.checkNotNullParameter(cashTransferViewModel, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Each subscription registers its own observer on the transfer amount and forwards
                // the values to this emitter.
                final LiveData liveData = cashTransferViewModel.getTransferAmount();
                EmitterObserver observer = new EmitterObserver(emitter);
                final CashTransferViewModel.ObserverAdapter adapter = new CashTransferViewModel.ObserverAdapter(observer);
                // observeForever must be called on the main thread, and with no lifecycle to end
                // it, the observer stays registered until it is removed explicitly.
                liveData.observeForever(adapter);
                // Removes the observer when the subscriber disposes; without this, the observer
                // and the emitter it holds would stay registered.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        liveData.removeObserver(adapter);
                    }
                });
                return;
        }
    }

    /**
     * Continues a Firebase task chain, handing the stored fetch response and the previous task's
     * ConfigContainer to ConfigFetchHandler.b, which returns the next Task.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override // app.dialog.PromptPage.LabelSource
    public final String loadLabel(int i) {
        // The target string is used as a format pattern; the else branch fills it with i as its
        // only argument.
        String format = (String) this.target;
        // Counter arithmetic decides which branch runs; the first one fails on purpose.
        int i2 = PromptPage.stateFlag + 37;
        PromptPage.stateCounter = i2 % 128;
        String label;
        if (i2 % 2 != 0) {
            Object[] args = new Object[0];
            args[1] = i;
            label = String.format(format, args);
        } else {
            // String.format without a locale uses the default format locale, so the way the number
            // is written follows the device settings.
            label = String.format(format, Integer.valueOf(i));
        }
        return label;
    }
}
