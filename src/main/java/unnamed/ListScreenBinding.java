/*
 * Data-binding holder for a filtered list screen made of a styled RecyclerView, an empty-state
 * TextView, a floating filter and a loading layout. The static inflate builds an instance from a
 * fixed layout resource id through BindingUtils2.inflateBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.FloatingFilter;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final StyledRecyclerView recyclerView;
    public final TextView emptyText;
    public final FloatingFilter filter;
    public final LoadingLayout loadingLayout;

    static {
        // Because the value is assigned in a static block instead of at the declaration, it is not
        // a compile-time constant, so other classes read the field at run time instead of inlining
        // it.
        DEFAULT_FLAG = 0;
    }

    public ListScreenBinding(Object bindingComponent, View root, StyledRecyclerView recyclerView, TextView emptyText, FloatingFilter filter, LoadingLayout loadingLayout) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.filter = filter;
        this.loadingLayout = loadingLayout;
    }

    // The component's inflate: the layout component_filtered_list, bound by the app's mapper.
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, 2131624043, root, attachToRoot, null);
    }
}
