package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.DotPagerIndicator;

/**
 * The views of the promotional banner list (its pager indicator, motion layout and list) and the view
 * model it shows; PromotionalBannerList binds it, PromotionalBannerListBinding builds it.
 */
public abstract class FragmentPromotionalBannerListBinding extends ViewDataBinding {

    public final DotPagerIndicator dotPagerBannerCard;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;

    protected PushMessagesViewModel viewModel;

    protected FragmentPromotionalBannerListBinding(Object bindingComponent, View root, DotPagerIndicator dotPagerBannerCard,
            MotionLayout motionLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.dotPagerBannerCard = dotPagerBannerCard;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PushMessagesViewModel viewModel);
}
