package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import fr.melvania.android.ui.components.DotPagerIndicator;

/**
 * The views of the cards overview layout and its view model; OverviewBindingImpl binds them.
 */
public abstract class CardsOverviewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final DotPagerIndicator pagerIndicator;
    public final ViewPager2 viewPager;
    protected CardsViewModel viewModel;

    protected CardsOverviewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, DotPagerIndicator pagerIndicator, ViewPager2 viewPager) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(CardsViewModel viewModel);
}
