/*
 * Declares the data-binding holder for a layout built from an account overview header, error and
 * loading views, a list, three fragment containers and an included form binding. The constructor
 * fixes every view reference once, as final fields. The three state models are set through
 * abstract setters that a concrete binding implements. The state fields and transaction are plain
 * mutable fields that stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fr.melvania.android.ui.components.AccountOverviewError;
import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AmountProgress;
import fr.melvania.android.ui.components.CreditCardDetail;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

public abstract class FragmentBinding extends ViewDataBinding {
    public final Button button;
    public final FragmentContainerView fragmentContainerOne;
    public final FragmentContainerView fragmentContainerThree;
    public final FragmentContainerView fragmentContainerTwo;
    public final FrameLayout frameLayout;
    public final AmountProgress amountProgress;
    public final CreditCardDetail creditCardDetail;
    /**
     * Binding of an included layout, passed as the last constructor argument rather than in field
     * order.
     */
    public final FormFieldsBinding dataHolder;
    public final AccountOverviewError accountOverviewError;
    public final AccountOverviewHeader accountOverviewHeader;
    public final LoadingLayout loadingLayout;
    public final StyledRecyclerView recyclerView;
    public final View spacerView;
    /**
     * Set through the abstract setters below; the concrete binding decides whether setting one
     * also schedules a rebind.
     */
    public StateThreeModel stateThree;
    public AccountOverviewViewModel3 stateOne;
    public AccountViewModel2 stateTwo;

    public FragmentBinding(Object bindingComponent, View view, FrameLayout frameLayout, Button button, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, FragmentContainerView fragmentContainerView3, AmountProgress amountProgress, CreditCardDetail creditCardDetail, AccountOverviewError accountOverviewError, AccountOverviewHeader accountOverviewHeader, LoadingLayout loadingLayout, StyledRecyclerView styledRecyclerView, View view2, FormFieldsBinding formFieldsBinding) {
        // 15 goes to ViewDataBinding as its local field count, the number of observable slots the
        // concrete binding can track.
        super(bindingComponent, view, 15);
        this.frameLayout = frameLayout;
        this.button = button;
        // The three container arguments map in order to One, Two and Three, so reordering the
        // arguments changes which container each field holds.
        this.fragmentContainerOne = fragmentContainerView;
        this.fragmentContainerTwo = fragmentContainerView2;
        this.fragmentContainerThree = fragmentContainerView3;
        this.amountProgress = amountProgress;
        this.creditCardDetail = creditCardDetail;
        this.accountOverviewError = accountOverviewError;
        this.accountOverviewHeader = accountOverviewHeader;
        this.loadingLayout = loadingLayout;
        this.recyclerView = styledRecyclerView;
        this.spacerView = view2;
        this.dataHolder = formFieldsBinding;
    }

    public abstract void setStateThree(StateThreeModel viewState);

    public abstract void setStateOne(AccountOverviewViewModel3 viewState);

    public abstract void setStateTwo(AccountViewModel2 viewState);

    /** The layout's transaction variable (the account's transaction lists); no view of home_cr reads it. */
    public Object transaction;
}
