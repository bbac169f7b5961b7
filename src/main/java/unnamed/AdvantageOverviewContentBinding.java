package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.FilteredList;

/**
 * The binding of layout advantage_overview_content (tag layout/advantage_overview_content_0): its root FilteredList, as the app's mapper builds it.
 */
public class AdvantageOverviewContentBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final FilteredList list;
    public long dirtyFlags;

    public AdvantageOverviewContentBinding(DataBindingComponent bindingComponent, View root, FilteredList list) {
        super(0, root, bindingComponent);
        this.list = list;
    }
}
