package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.cards.CardPreview;
import fr.melvania.android.ui.components.AccountOverviewError;
import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AmountProgress;
import fr.melvania.android.ui.components.CreditCardDetail;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * The binding of layout home_cr (tag layout/home_cr_0), as the app's mapper builds it: the views of FragmentBinding
 * from their binding_N tags (root at 0).
 * AccountDetailsFragment shows it.
 */
public class HomeCrBinding extends FragmentBinding {

    public HomeCrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private HomeCrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (Button) bindings[2], (FragmentContainerView) bindings[3], (FragmentContainerView) bindings[4], (FragmentContainerView) bindings[5], (AmountProgress) bindings[6], (CreditCardDetail) bindings[7], (AccountOverviewError) bindings[8], (AccountOverviewHeader) bindings[9], (LoadingLayout) bindings[10], (StyledRecyclerView) bindings[11], (View) bindings[12], new WithdrawalBinding(bindingComponent, root.findViewById(R.id.layoutWithdrawal)));
        root.setTag(null);
        invalidateAll();
    }

    /**
     * The account's header, amounts and card, from its overview, as the personal loan's page
     * (LoanOverviewBindingImpl) binds its own: the used part of the maximum, and what is still
     * available.
     */
    @Override
    public void executeBindings() {
        AccountOverviewViewModel3 overview = this.stateOne;
        if (overview == null) {
            return;
        }
        updateLiveDataRegistration(0, overview.getAccountOverview());
        updateLiveDataRegistration(1, overview.getTitleResId());
        updateLiveDataRegistration(2, overview.getIconResId());
        updateLiveDataRegistration(3, overview.getSubtitle());
        updateLiveDataRegistration(4, overview.getCard());
        AccountOverview account = overview.getAccountOverview().d();
        Integer titleRes = overview.getTitleResId().d();
        if (titleRes != null) {
            accountOverviewHeader.setTitle(accountOverviewHeader.getContext().getString(titleRes));
        }
        AccountHeaderBindingAdapter.setIcon(accountOverviewHeader, overview.getIconResId().d());
        String reference = overview.getSubtitle().d();
        accountOverviewHeader.setSubtitle(reference != null ? accountOverviewHeader.getResources().getString(R.string.account_reference_format, reference) : "-");
        if (account != null) {
            amountProgress.setMaxAmount(account.getMaxOverdraftAmt() != null ? account.getMaxOverdraftAmt() : 0.0);
            amountProgress.setUsedAmount(account.getUsedOverdraftAmt());
            amountProgress.setRemainingAmount(account.getAvailableOverdraftAmt());
        }
        CardPreview card = overview.getCard().d();
        creditCardDetail.setVisibility(card != null ? View.VISIBLE : View.GONE);
        if (card != null) {
            creditCardDetail.setCardName(card.getName());
            creditCardDetail.setCardNumber(card.getCardLast4digits());
        }
    }

    /** Any change of the overview binds the page again. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void setStateThree(StateThreeModel stateThree) {
        this.stateThree = stateThree;
        requestRebind();
    }

    @Override
    public void setStateOne(AccountOverviewViewModel3 stateOne) {
        this.stateOne = stateOne;
        requestRebind();
    }

    @Override
    public void setStateTwo(AccountViewModel2 stateTwo) {
        this.stateTwo = stateTwo;
        dataHolder.setViewModel(stateTwo);
        requestRebind();
    }

    /** The included withdrawal block observes with the same owner. */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataHolder.setLifecycleOwner(lifecycleOwner);
    }
}
