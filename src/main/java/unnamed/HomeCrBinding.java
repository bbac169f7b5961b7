package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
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
        requestRebind();
    }
}
