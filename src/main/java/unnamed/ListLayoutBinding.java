/*
 * Data-binding holder for a list screen layout: it keeps final references to a container, toolbar
 * binding, two RecyclerViews and two text views, plus a viewModel slot whose setter is left to
 * subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final TextView btBiometricSettingsEdit;
    public final ToolbarBinding cardView;
    public final ConstraintLayout container;
    public final RecyclerView historyList;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public DeviceListViewModel viewModel;

    /**
     * The first TextView becomes titleText and the last becomes btBiometricSettingsEdit; the two
     * RecyclerViews keep their named order, items before history.
     */
    public ListLayoutBinding(Object bindingComponent, View view, TextView textView, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, RecyclerView itemsList, RecyclerView historyList, TextView btBiometricSettingsEdit) {
        // The third argument is the local field count that ViewDataBinding tracks for observable
        // bindings, here 3.
        super(bindingComponent, view, 3);
        this.btBiometricSettingsEdit = btBiometricSettingsEdit;
        this.titleText = textView;
        this.container = constraintLayout;
        this.cardView = toolbarBinding;
        this.itemsList = itemsList;
        this.historyList = historyList;
    }

    public abstract void setViewModel(DeviceListViewModel deviceViewModel);
}
