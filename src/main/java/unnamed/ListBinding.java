/*
 * Data-binding base for a layout with positive and negative buttons, two RecyclerViews and an
 * included toolbar, whose generated subclass binds a RevolvingPaymentsViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListBinding extends ViewDataBinding
{
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final RecyclerView itemList;
    public final ToolbarBinding header;
    public final RecyclerView secondaryList;
    /**
     * Set through setViewModel; null until then.
     */
    public RevolvingPaymentsViewModel viewModel;

    public ListBinding(final Object o, final View view, final MaterialButton positiveButton, final MaterialButton negativeButton, final RecyclerView itemList, final RecyclerView secondaryList, final ToolbarBinding header) {
        // The 3 passed to ViewDataBinding is the count of local observable fields the generated
        // binding listens to.
        super(o, view, 3);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.itemList = itemList;
        this.secondaryList = secondaryList;
        this.header = header;
    }

    public abstract void setViewModel(final RevolvingPaymentsViewModel viewModel);
}
