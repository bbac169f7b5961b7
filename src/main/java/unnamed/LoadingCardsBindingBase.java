package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * The views of the advantages home (advantage_home): the cards' and the offers' titles, lists and
 * loading layouts, the add-card button, the account card and the toolbar; LoadingCardsBinding binds
 * them to the advantages' view model and the totals.
 */
public abstract class LoadingCardsBindingBase extends ViewDataBinding {
    public final Button titleCard;
    public final Button titleOffers;
    public final Button addCardButton;
    public final MaterialCardView accountCard;
    public final LoadingLayout cardsLoadingLayout;
    public final LoadingLayout offersLoadingLayout;
    public final StyledRecyclerView cardsList;
    public final StyledRecyclerView offersList;
    public final ToolbarBinding toolbar;
    public final TextView loadingContentText;
    public final TextView loadingOffersText;
    protected AdvantageOverviewContentViewModel mLoadingViewModel;
    protected TotalsViewModel mTotalViewModel;

    protected LoadingCardsBindingBase(Object bindingComponent, View root, Button titleCard, Button titleOffers,
            Button addCardButton, MaterialCardView accountCard, LoadingLayout cardsLoadingLayout,
            LoadingLayout offersLoadingLayout, StyledRecyclerView cardsList, StyledRecyclerView offersList,
            ToolbarBinding toolbar, TextView loadingContentText, TextView loadingOffersText) {
        super(bindingComponent, root, 9);
        this.titleCard = titleCard;
        this.titleOffers = titleOffers;
        this.addCardButton = addCardButton;
        this.accountCard = accountCard;
        this.cardsLoadingLayout = cardsLoadingLayout;
        this.offersLoadingLayout = offersLoadingLayout;
        this.cardsList = cardsList;
        this.offersList = offersList;
        this.toolbar = toolbar;
        this.loadingContentText = loadingContentText;
        this.loadingOffersText = loadingOffersText;
    }

    public abstract void setLoadingViewModel(AdvantageOverviewContentViewModel viewModel);

    public abstract void setTotalViewModel(TotalsViewModel viewModel);
}
