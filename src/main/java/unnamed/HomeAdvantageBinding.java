package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * The views of the advantages home (advantage_home): the cashbacks' and the coupons' titles, show-more
 * buttons, lists and loading layouts, the programme's card and its manage button, and the toolbar;
 * LoadingCardsBinding binds them to the offers' view model and the home's totals.
 */
public abstract class HomeAdvantageBinding extends ViewDataBinding {
    public final Button btAdvantageCashbackShowMore;
    public final Button btAdvantageCouponShowMore;
    public final Button btCashbackAdvantageManage;
    public final MaterialCardView cardCashbackAdvantage;
    public final LoadingLayout cardsLoadingLayout;
    public final LoadingLayout offersLoadingLayout;
    public final StyledRecyclerView cashbackList;
    public final StyledRecyclerView couponList;
    public final ToolbarBinding toolbar;
    public final TextView loadingContentText;
    public final TextView loadingOffersText;
    public final TextView txtAdvantageCashbackTitle;
    public final TextView txtAdvantageCouponTitle;
    protected AdvantageOverviewContentViewModel mLoadingViewModel;
    protected AdvantageHomeContentViewModel mTotalViewModel;

    protected HomeAdvantageBinding(Object bindingComponent, View root, Button btAdvantageCashbackShowMore, Button btAdvantageCouponShowMore,
            Button btCashbackAdvantageManage, MaterialCardView cardCashbackAdvantage, LoadingLayout cardsLoadingLayout,
            LoadingLayout offersLoadingLayout, StyledRecyclerView cashbackList, StyledRecyclerView couponList,
            ToolbarBinding toolbar, TextView loadingContentText, TextView loadingOffersText,
            TextView txtAdvantageCashbackTitle, TextView txtAdvantageCouponTitle) {
        super(bindingComponent, root, 9);
        this.btAdvantageCashbackShowMore = btAdvantageCashbackShowMore;
        this.btAdvantageCouponShowMore = btAdvantageCouponShowMore;
        this.btCashbackAdvantageManage = btCashbackAdvantageManage;
        this.cardCashbackAdvantage = cardCashbackAdvantage;
        this.cardsLoadingLayout = cardsLoadingLayout;
        this.offersLoadingLayout = offersLoadingLayout;
        this.cashbackList = cashbackList;
        this.couponList = couponList;
        this.toolbar = toolbar;
        this.loadingContentText = loadingContentText;
        this.loadingOffersText = loadingOffersText;
        this.txtAdvantageCashbackTitle = txtAdvantageCashbackTitle;
        this.txtAdvantageCouponTitle = txtAdvantageCouponTitle;
    }

    public abstract void setLoadingViewModel(AdvantageOverviewContentViewModel viewModel);

    public abstract void setTotalViewModel(AdvantageHomeContentViewModel viewModel);
}
