package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.DotPagerIndicator;

/**
 * The binding of layout promotional_banner_list (tag layout/promotional_banner_list_0), as the app's mapper
 * builds it: the root motion layout, the pager indicator and the list.
 */
public class PromotionalBannerListBinding extends FragmentPromotionalBannerListBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final DotPagerIndicator indicator;
    public long dirtyFlags;

    public PromotionalBannerListBinding(DataBindingComponent bindingComponent, View root, DotPagerIndicator indicator,
            MotionLayout motionLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, indicator, motionLayout, recyclerView);
        this.indicator = indicator;
    }

    @Override
    public void setViewModel(PushMessagesViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
