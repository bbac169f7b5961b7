package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.FilteredList;
import fr.melvania.android.ui.components.LoadingState;

/**
 * The binding of layout advantage_overview_content (tag layout/advantage_overview_content_0): its root FilteredList, as the app's mapper builds it.
 */
public class AdvantageOverviewContentBinding extends ViewDataBinding {

    /** Views found by id rather than by a binding_N tag: none in this layout. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final FilteredList list;
    /** The layout's vm variable: the offers' view model whose list and universe filter show. */
    protected AdvantageOverviewContentViewModel vm;
    public long dirtyFlags;

    public AdvantageOverviewContentBinding(DataBindingComponent bindingComponent, View root, FilteredList list) {
        super(bindingComponent, root, 0);
        this.list = list;
    }

    public AdvantageOverviewContentViewModel getVm() {
        return vm;
    }

    public void setVm(AdvantageOverviewContentViewModel vm) {
        this.vm = vm;
        requestRebind();
    }

    /**
     * The universe filter shows once the universes are known, marked while a universe other than
     * ALL is chosen, with the chosen universe's label; the list's state and its results count follow
     * the loaded offers.
     */
    @Override
    protected void executeBindings() {
        AdvantageOverviewContentViewModel vm = this.vm;
        if (vm == null) {
            return;
        }
        updateLiveDataRegistration(0, vm.getUniverses());
        updateLiveDataRegistration(1, vm.getSelectableUniverses());
        updateLiveDataRegistration(2, vm.getUniverseLabel());
        updateLiveDataRegistration(3, vm.getResultState());
        updateLiveDataRegistration(4, vm.getResultsText());
        list.setFilterVisible(vm.getUniverses().getValue() != null);
        list.setListFiltered(vm.getSelectableUniverses().getValue());
        list.setFilterSelectedText(vm.getUniverseLabel().getValue());
        LoadingState state = vm.getResultState().getValue();
        if (state != null) {
            list.setLayoutState(state.getId());
        }
        list.setListDescription(vm.getResultsText().getValue());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
