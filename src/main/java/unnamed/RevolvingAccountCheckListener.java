/*
 * Keeps an account's special revolving entries in step with a checkable card. When the card's
 * checked state changes, it finds the entry in account's list with the same account id as dts. If
 * that entry's flag differs, it updates the flag and refreshes the account's row in the adapter.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.model.PaymentRevolvingAccount;
import fr.melvania.android.model.PaymentSpecialRevolvingAccount;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RevolvingAccountCheckListener implements MaterialCardView.OnCheckedChangeListener {
    public final PaymentRevolvingAccount account;
    public final PaymentSpecialRevolvingAccount dts;
    public final MonthlyPaymentAdapter adapter;

    public RevolvingAccountCheckListener(PaymentRevolvingAccount account, PaymentSpecialRevolvingAccount dts, MonthlyPaymentAdapter adapter) {
        this.account = account;
        this.dts = dts;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(MaterialCardView card, boolean isChecked) {
        PaymentRevolvingAccount account = this.account;
        Intrinsics.checkNotNullParameter(account, "$account");
        PaymentSpecialRevolvingAccount dts = this.dts;
        Intrinsics.checkNotNullParameter(dts, "$dts");
        MonthlyPaymentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Iterator iterator = ((Iterable) account.getSpecialRevolvingAccounts()).iterator();
        Object candidate;
        // Linear search that stops at the first entry whose id equals dts's id (null-safe); if no
        // entry matches, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((PaymentSpecialRevolvingAccount) candidate).getAccountId(), dts.getAccountId()));
        PaymentSpecialRevolvingAccount match = (PaymentSpecialRevolvingAccount) candidate;
        // The entry updated is the one found in the account's list, not dts itself. An event that
        // repeats the current state triggers no refresh.
        if (match != null && match.getChecked() != isChecked) {
            match.setChecked(isChecked);
            // The row position comes from the account's index in adapter.accounts, found by
            // equals.
            adapter.notifyItemChanged(adapter.accounts.indexOf(account));
        }
    }
}
