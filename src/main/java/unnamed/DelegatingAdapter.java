/*
 * One adapter object stands in for many single-method callbacks. Each interface method casts the
 * shared captured object to the type it needs, then forwards to it or computes from it. Only
 * apply(Object) reads index, choosing between grouping cursor rows into a map and passing a
 * session event to an EventGDTLogger helper. A call whose cast does not match captured fails with
 * ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import fr.melvania.android.ui.account.credit.revolving.transactions.overview.TransactionsOverview;
import fr.melvania.android.ui.settings.WalletBiometricPaymentActivation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.lang3.Functions;

public final class DelegatingAdapter implements DoubleTransform, ServiceRegistry.Transform, WindowInsetsListener, AnalyticsEventLogger, Mapper, OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy, Consumer3, EventListener.Factory, Rule.RPattern, Functions.FailableSupplier {
    public final int index;
    public final Object captured;

    /**
     * captured comes first and index second; neither changes after construction.
     */
    public DelegatingAdapter(Object captured, int index) {
        this.index = index;
        this.captured = captured;
    }

    @Override // org.apache.commons.codec.language.bm.Rule.RPattern
    public boolean isMatch(CharSequence input) {
        // Prefix test on the input's text. With captured "ab", "abc" matches and "xab" does not.
        // captured must be a String.
        return input.toString().startsWith((String) this.captured);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.index) {
            case 1:
                Map map = (Map) this.captured;
                Cursor cursor = (Cursor) obj;
                RegistryDescriptor descriptor = ServiceRegistry.DEFAULT_DESCRIPTOR;
                // Column 0 is the grouping key, and columns 1 and 2 form each entry. The set for
                // an id is created on its first row, so later rows with that id join the same set.
                // The method works by updating the map and returns null.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set hashSet = (Set) map.get(id);
                    if (hashSet == null) {
                        hashSet = new HashSet();
                        map.put(id, hashSet);
                    }
                    hashSet.add(new ServiceRegistry.KeyValue(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            default:
                // Any index other than 1 takes this branch, so captured must be an EventGDTLogger
                // and obj a SessionEvent.
                return EventGDTLogger.a((EventGDTLogger) this.captured, (SessionEvent) obj);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TransactionsOverview overview = (TransactionsOverview) this.captured;
        Intrinsics.checkNotNullParameter(overview, "this$0");
        // position indexes the tab entries in declaration order; a position past the last entry
        // makes get throw.
        TransactionsOverview.TransactionsTab transactionsTab = (TransactionsOverview.TransactionsTab) TransactionsOverview.TransactionsTab.getEntries().get(position);
        tab.setText(overview.getString(transactionsTab.getLabelTransactions()));
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return (EventListener) this.captured;
    }

    @Override
    public double apply2(double value) {
        TransferFunction transferFunction = (TransferFunction) this.captured;
        double scale = transferFunction.scale;
        // Piecewise curve split at threshold: at or above it, the result is (scale * value +
        // offset) raised to gamma; below it, linearScale * value. With scale 1, offset 0 and gamma
        // 2, a value of 0.5 at or above threshold gives 0.25.
        return value >= transferFunction.threshold ? Math.pow((scale * value) + transferFunction.offset, transferFunction.gamma) : transferFunction.linearScale * value;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        Function1 callback = (Function1) this.captured;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    @Override
    public void accept(Object obj) {
        WalletBiometricPaymentActivation activation = (WalletBiometricPaymentActivation) this.captured;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activation, "this$0");
        androidx.activity.result.ActivityResultCallback<ActivityResult> callback = activation.getPendingCallback();
        // The pending callback is delivered at most once and is cleared afterwards even if none
        // was set. A null result throws before the callback runs.
        if (callback != null) {
            Intrinsics.checkNotNull(result);
            callback.onActivityResult(result);
        }
        activation.setPendingCallback(null);
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View v, WindowInsets2 insets) {
        SearchView.e((SearchView) this.captured, insets);
        return insets;
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.captured, str, bundle);
    }

    @Override // org.apache.commons.lang3.Functions.FailableSupplier
    public Object get() throws Throwable {
        // Any Throwable from the captured callable propagates to the caller.
        return ((Functions.FailableCallable) this.captured).call();
    }
}
